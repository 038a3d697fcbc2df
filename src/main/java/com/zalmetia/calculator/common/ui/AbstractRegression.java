package com.zalmetia.calculator.common.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcException;
import unnamed.CalcResult;
import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.Curve;
import unnamed.DataList;
import unnamed.DataListStore;
import unnamed.DimensionException;
import unnamed.EmptyInputException;
import unnamed.EquationSlots;
import unnamed.GraphWindow;
import unnamed.PlotFunction;
import unnamed.RegressionClearListener;
import unnamed.RegressionEvaluateListener;
import unnamed.RegressionFormulas;
import unnamed.RegressionRefreshListener;
import unnamed.RegressionResetListener;
import unnamed.UiUtils;

/**
 * The screen of a regression, started with its type (RegressionFormulas): an X and a Y list
 * picked from the saved lists, and the fit's values and formula below. Help and formula sit in
 * hidden panels that the options menu shows.
 */
public abstract class AbstractRegression extends Activity {

    /** Intent extra holding the regression type. */
    public static final String TYPE = "type";

    // After the help panels' items
    private static final int PLACE_EQUATION_ID = 3;

    private BaseStrings theme;
    private int type;
    private DataList[] lists;
    private Spinner xSpinner;
    private Spinner ySpinner;
    private LinearLayout pickersLayout;
    private LinearLayout resultsLayout;
    private HelpPanels panels;
    // The shown fit's formula, null while none is shown
    private String formula;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        // A missing extra falls back to type 0.
        type = getIntent().getIntExtra(TYPE, 0);
        setTitle(CalculatorText.getRegressionName(type));
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        // The help and formula panels go in first, so they open above the pickers.
        panels = new HelpPanels(rootLayout, theme, CalculatorText.getRegressionHelp(type),
                CalculatorText.getRegressionFormula(type));
        pickersLayout = new LinearLayout(this);
        pickersLayout.setOrientation(LinearLayout.VERTICAL);
        pickersLayout.setBackgroundResource(theme.getRoundedRectDrawable());
        rootLayout.addView(pickersLayout);
        LinearLayout buttonRow = UiUtils.createRowLayout(this);
        // The listeners get this screen and call evaluate, clear or reset on it.
        buttonRow.addView(DefaultCalculation.createButton(this, theme, theme.getMessage(theme.calculateText), new RegressionEvaluateListener(this)));
        buttonRow.addView(DefaultCalculation.createButton(this, theme, theme.getMessage(theme.clearLineText), new RegressionClearListener(this)));
        buttonRow.addView(DefaultCalculation.createButton(this, theme, theme.getMessage(theme.clearAllText), new RegressionResetListener(this)));
        rootLayout.addView(buttonRow);
        resultsLayout = new LinearLayout(this);
        resultsLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(resultsLayout);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rootLayout);
        setContentView(scroller);
    }

    // Lists may have changed in another screen meanwhile
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private Spinner addPicker(int label, int position) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView labelView = new TextView(this);
        labelView.setText(theme.getMessage(label) + ":");
        labelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Spinner spinner = new Spinner(this);
        spinner.setAdapter(new ArrayAdapter<DataList>(this, android.R.layout.simple_spinner_item, lists));
        // A pick past the end, as after lists were deleted, falls back to the last list.
        spinner.setSelection(Math.min(position, lists.length - 1));
        row.addView(labelView);
        row.addView(spinner);
        pickersLayout.addView(row);
        return spinner;
    }

    /** Reloads the saved lists into the pickers, keeping their picks where the lists allow. */
    public void refresh() {
        // Read the picks before the pickers are removed; the fields are nulled just below.
        int x = xSpinner == null ? 0 : xSpinner.getSelectedItemPosition();
        // Y starts on the second list so the first pair differs.
        int y = ySpinner == null ? 1 : ySpinner.getSelectedItemPosition();
        pickersLayout.removeAllViews();
        // Nulled before reloading, so that when no lists are saved, evaluate and reset find no
        // pickers and do not index a stale array.
        xSpinner = null;
        ySpinner = null;
        lists = DataListStore.getInstance().getAllLists();
        if (lists == null) {
            TextView notice = new TextView(this);
            notice.setText(theme.getMessage(theme.noSavedListsMessage));
            notice.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            // A tap looks again, once lists are saved
            notice.setOnClickListener(new RegressionRefreshListener(this));
            pickersLayout.addView(notice);
            return;
        }
        xSpinner = addPicker(theme.xValuesListText, x);
        ySpinner = addPicker(theme.yValuesListText, y);
    }

    /** Removes the results. */
    public static void clear(AbstractRegression screen) {
        screen.resultsLayout.removeAllViews();
        screen.formula = null;
    }

    /** Removes the results and picks the first two lists again. */
    public static void reset(AbstractRegression screen) {
        clear(screen);
        if (screen.xSpinner != null) {
            screen.xSpinner.setSelection(0);
            screen.ySpinner.setSelection(Math.min(1, screen.lists.length - 1));
        }
    }

    private void showMessage(CharSequence message, Object... args) {
        UiUtils.showInfoDialog(this, theme, message, args);
    }

    /** Fits the picked lists and shows each value, then the fitted formula. */
    public void evaluate() {
        clear(this);
        if (xSpinner == null) {
            showMessage(theme.getMessage(theme.noSavedListsMessage));
            return;
        }
        // Positions index the array that refresh loaded, which the pickers' adapter also uses.
        double[] xValues = lists[xSpinner.getSelectedItemPosition()].getValues();
        double[] yValues = lists[ySpinner.getSelectedItemPosition()].getValues();
        try {
            CalcResult result = DefaultCalculation.showResult(resultsLayout, theme,
                    RegressionFormulas.computeRegression(type, xValues, yValues));
            formula = result.getMessage();
            // The fitted curve over its data, in a window fitted to the data (mode 1)
            Curve fit = new Curve(formula);
            fit.setConfig(new GraphWindow(1));
            result.addCurve(fit);
            Bundle data = new Bundle();
            // The raw points go with the curve, so the graph can show the data under the fit.
            data.putDoubleArray("datax", xValues);
            data.putDoubleArray("datay", yValues);
            DefaultCalculation.addGraphButton(this, resultsLayout, theme, result, data);
        } catch (EmptyInputException e) {
            // A picked list holds no values.
            showMessage(theme.getMessage(theme.dataSetFailedToLoadMessage));
        } catch (DimensionException e) {
            // Reports both sizes, for example 5 and 4 when X holds 5 values and Y holds 4.
            showMessage(theme.getMessage(R.string.message_data_list_and_freq_list_same_size), Integer.toString(xValues.length),
                    Integer.toString(yValues.length));
        } catch (CalcException e) {
            showMessage(e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        panels.addItems(menu);
        // Id 3 stays clear of HelpPanels' ids 1 and 2, which share this menu.
        menu.add(0, PLACE_EQUATION_ID, 0, theme.getMessage(theme.placeRegressionEquationInText));
        return true;
    }

    // The fit's formula goes into the picked Y= slot, y1 to y9
    private void placeEquation() {
        new AlertDialog.Builder(this).setTitle(theme.getMessage(theme.placeRegressionEquationInText))
                .setItems(EquationSlots.getInstance().getSlotNames(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Dialog rows count from 0, slots from 1, so the first row writes slot 1.
                        EquationSlots.getInstance().setSlot(new PlotFunction(formula, which + 1));
                        EquationSlots.getInstance().saveIfModified();
                    }
                }).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checked before the panels, whose select() would report false for this id anyway.
        if (item.getItemId() == PLACE_EQUATION_ID) {
            placeEquation();
            return true;
        }
        return panels.select(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        panels.prepare(menu);
        // Only a shown fit can be placed; clear() and a failed evaluate set formula back to null.
        menu.findItem(PLACE_EQUATION_ID).setEnabled(formula != null);
        return super.onPrepareOptionsMenu(menu);
    }

}
