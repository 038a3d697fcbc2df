package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zalmetia.calculator.common.ui.NavigationList;
import com.zalmetia.calculator.mathapp.R;

import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.LicenseCallback;
import unnamed.LicenseChecker;
import unnamed.StrictLicensePolicy;

/**
 * Launcher: the main menu, and the licence check that runs each time it starts.
 */
public class MathPac extends Activity implements AdapterView.OnItemClickListener {

    /** Dialog shown when the licence check refuses; LicenseCallback asks for it by number. */
    private static final int DONT_ALLOW_DIALOG = 2;

    /** Main menu rows in order: the title's string and the screen each opens. */
    private static final int[] MENU_TITLES = {R.string.calculator, R.string.tvm_solver};
    private static final Class[] MENU_SCREENS = {Calculator.class, TVMSolver.class};

    private LicenseChecker checker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.main_menu);
        CharSequence[] titles = new CharSequence[MENU_TITLES.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = CalculatorText.getText2(MENU_TITLES[i]);
        }
        NavigationList menu = new NavigationList(this, CalcStrings.getInstance(), titles);
        menu.setOnItemClickListener(this);
        setContentView(menu);
        // There is no public key in this build, so no answer can be verified: the check refuses
        // unless the policy already allows.
        checker = new LicenseChecker(this, new StrictLicensePolicy(), null);
        checker.checkAccess(new LicenseCallback(this, null));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(this, MENU_SCREENS[position]));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id != DONT_ALLOW_DIALOG) {
            return super.onCreateDialog(id);
        }
        return new AlertDialog.Builder(this)
                .setTitle(R.string.dont_allow_title)
                .setMessage(R.string.dont_allow_body)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        checker.onDestroy();
    }

}
