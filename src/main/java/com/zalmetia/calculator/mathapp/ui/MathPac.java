/*
 * Builds the launcher's main menu from two table pairs: eight screen rows followed by seven group
 * rows, shown as one tappable list. A tap on a screen row starts that screen. A tap on a group row
 * swaps the content for the group's own list, and openGroup records that list's intents so the one
 * click handler and Back know which list is showing. Back on a group list returns to the kept main
 * menu view instead of leaving. onCreate also starts the licence check, whose refusal asks for the
 * dialog that closes the activity.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zalmetia.calculator.common.ui.AbstractRegression;
import com.zalmetia.calculator.common.ui.DefaultCalculation;
import com.zalmetia.calculator.common.ui.NavigationList;
import com.zalmetia.calculator.common.ui.matrix.ListOperations;
import com.zalmetia.calculator.common.ui.matrix.TransformList;
import com.zalmetia.calculator.mathapp.R;

import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.LicenseCallback;
import unnamed.LicenseChecker;
import unnamed.MatrixOperation;
import unnamed.StrictLicensePolicy;

/**
 * Launcher: the main menu, and the licence check that runs each time it starts.
 */
public class MathPac extends Activity implements AdapterView.OnItemClickListener {

    /** Dialog shown when the licence check refuses; LicenseCallback asks for it by number. */
    private static final int DONT_ALLOW_DIALOG = 2;

    /** Main menu rows in order: the title's string and the screen each opens. */
    private static final int[] MENU_TITLES = {
            R.string.calculator,
            R.string.edit_lists,
            R.string.list_operations,
            R.string.transform_lists,
            R.string.random_number_generator,
            R.string.edit_data_set,
            R.string.matrix_editor,
            R.string.scatter_plot,
    };
    /**
     * Kept index for index with MENU_TITLES. onItemClick splits screen rows from group rows by
     * this array's length, while onCreate lays out the titles by MENU_TITLES' length, so both
     * arrays must hold the same count (eight).
     */
    private static final Class[] MENU_SCREENS = {
            Calculator.class,
            ListEdit.class,
            ListOperations.class,
            TransformList.class,
            RNG.class,
            NumberSet.class,
            MatrixList.class,
            ScatterPlotChoice.class,
    };

    /** The one kind with a screen of its own. */
    private static final int TVM_SOLVER_KIND = 2;

    /**
     * Group rows, after the screen rows: the title's string and the kind codes of the group's
     * calculations (CalculatorText.getMenuTitle), each opening DefaultCalculation. Groups of other
     * screens come after these, with no kinds: showGroup builds their rows.
     */
    private static final int[] GROUP_TITLES = {
            R.string.math_calculations,
            R.string.stats_distributions,
            R.string.stats_intervals,
            R.string.stats_tests,
            R.string.regressions,
            R.string.matrix_calculations,
            R.string.equations_and_graphs,
    };
    /**
     * Only the first four groups have a row here. showGroup handles regressions, matrix
     * calculations and equations by title before it reads this table, so those groups never index
     * past its end.
     */
    private static final int[][] GROUP_KINDS = {
            {0, 1, TVM_SOLVER_KIND},
            {10, 11, 12, 20, 21, 22, 23, 24, 25, 26, 27, 48, 49, 50, 51, 52, 54, 55, 56},
            {30, 31, 32, 33, 34, 35},
            {40, 41, 42, 43, 44, 45, 46, 47, 53},
    };

    private LicenseChecker checker;
    private NavigationList mainMenu;
    // The screens of the group whose list shows, or null while the main menu shows
    private Intent[] openGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.main_menu);
        // Fifteen rows: positions 0 to 7 are the screens, and 8 to 14 are the groups in
        // GROUP_TITLES order.
        CharSequence[] titles = new CharSequence[MENU_TITLES.length + GROUP_TITLES.length];
        for (int i = 0; i < MENU_TITLES.length; i++) {
            titles[i] = CalculatorText.getLocalizedText(MENU_TITLES[i]);
        }
        for (int i = 0; i < GROUP_TITLES.length; i++) {
            titles[MENU_TITLES.length + i] = CalculatorText.getLocalizedText(GROUP_TITLES[i]);
        }
        // Kept in a field so Back can put this same view back without rebuilding it.
        mainMenu = new NavigationList(this, CalcStrings.getInstance(), titles);
        mainMenu.setOnItemClickListener(this);
        setContentView(mainMenu);
        // There is no public key in this build, so no answer can be verified: the check refuses
        // unless the policy already allows.
        checker = new LicenseChecker(this, new StrictLicensePolicy(), null);
        checker.checkAccess(new LicenseCallback(this, null));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The same handler serves both lists, so while a group is open the position indexes the
        // group's intents. Example: position 10 on the main menu is past the eight screens, so
        // showGroup(2) opens stats_intervals.
        if (openGroup != null) {
            startActivity(openGroup[position]);
        } else if (position < MENU_SCREENS.length) {
            startActivity(new Intent(this, MENU_SCREENS[position]));
        } else {
            showGroup(position - MENU_SCREENS.length);
        }
    }

    // The group's list takes the main menu's place until Back
    private void showGroup(int group) {
        // These three groups are matched by title rather than by index, so they need no
        // GROUP_KINDS row.
        if (GROUP_TITLES[group] == R.string.regressions) {
            // The ten RegressionFormulas types, named by CalculatorText
            CharSequence[] titles = new CharSequence[10];
            Intent[] screens = new Intent[titles.length];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = CalculatorText.getRegressionName(i);
                // Regression types here are 0-based, passed in AbstractRegression.TYPE.
                screens[i] = new Intent(this, Regression.class).putExtra(AbstractRegression.TYPE, i);
            }
            showGroup(R.string.regressions, titles, screens);
            return;
        }
        if (GROUP_TITLES[group] == R.string.matrix_calculations) {
            // One row per matrix operation type, TYPE_ADD (1) to TYPE_CROSS_PRODUCT (10)
            CharSequence[] titles = new CharSequence[MatrixOperation.TYPE_CROSS_PRODUCT];
            Intent[] screens = new Intent[titles.length];
            for (int i = 0; i < titles.length; i++) {
                // Row i opens type i + 1, so row 0 is TYPE_ADD. The screen class comes from
                // CalcStrings rather than being fixed here.
                titles[i] = CalculatorText.getMatrixOperationName(i + 1);
                screens[i] = new Intent(this, CalcStrings.getInstance().getMatrixParametersClass())
                        .putExtra(MatrixParameters.TYPE, i + 1);
            }
            showGroup(R.string.matrix_calculations, titles, screens);
            return;
        }
        if (GROUP_TITLES[group] == R.string.equations_and_graphs) {
            CharSequence[] titles = {getText(R.string.functions), getText(R.string.polar_equations),
                    getText(R.string.parametric_equations)};
            Intent[] screens = {new Intent(this, Equations.class), new Intent(this, PolarEquations.class),
                    new Intent(this, ParametricEquations.class)};
            showGroup(R.string.equations_and_graphs, titles, screens);
            return;
        }
        int[] kinds = GROUP_KINDS[group];
        CharSequence[] titles = new CharSequence[kinds.length];
        Intent[] screens = new Intent[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            titles[i] = CalculatorText.getMenuTitle(kinds[i]);
            // Kind 2 gets its own screen; every other kind opens DefaultCalculation with the kind
            // in KIND. Example: stats_intervals gives six rows, kinds 30 to 35.
            screens[i] = kinds[i] == TVM_SOLVER_KIND ? new Intent(this, TVMSolver.class)
                    : new Intent(this, DefaultCalculation.class).putExtra(DefaultCalculation.KIND, kinds[i]);
        }
        showGroup(GROUP_TITLES[group], titles, screens);
    }

    private void showGroup(int title, CharSequence[] titles, Intent[] screens) {
        // Set before the list shows, so a tap on it and Back both see the group as open.
        openGroup = screens;
        NavigationList list = new NavigationList(this, CalcStrings.getInstance(), titles);
        list.setOnItemClickListener(this);
        setTitle(title);
        setContentView(list);
    }

    @Override
    public void onBackPressed() {
        // On the main menu, Back behaves as usual and leaves the activity.
        if (openGroup == null) {
            super.onBackPressed();
            return;
        }
        // Clearing openGroup makes taps index the main menu again.
        openGroup = null;
        setTitle(R.string.main_menu);
        setContentView(mainMenu);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Ids other than the refusal dialog go to the default handling.
        if (id != DONT_ALLOW_DIALOG) {
            return super.onCreateDialog(id);
        }
        return new AlertDialog.Builder(this)
                .setTitle(R.string.dont_allow_title)
                .setMessage(R.string.dont_allow_body)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog can't be cancelled, so OK is the only way out, and OK closes
                        // the launcher.
                        finish();
                    }
                })
                .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the checker started in onCreate that this activity is gone.
        checker.onDestroy();
    }

}
