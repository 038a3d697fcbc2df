/*
 * Robolectric tests of the time-value-of-money screen, opened through the math group of the
 * launcher menu. Before each test the screen's view tree is scanned once to keep its edit fields
 * in order, the spinner that chooses the unknown and the button. solveFor selects an unknown, lets
 * the selection take effect, presses the button and returns the latest alert's message, so both
 * solved values and error texts can be checked.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalculatorText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TVMSolverTest {

    private TVMSolver solver;
    // In screen order: N, I%, PV, PMT, FV, C/Y
    private List<View> fields = new ArrayList<>();
    private Spinner unknown;
    private Button calculate;

    @Before
    public void openFromMenu() {
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, R.string.math_calculations);
        // The math group's list takes the menu's place.
        Menu.pick(launcher, CalculatorText.getMenuTitle(2));
        solver = Menu.started(launcher, TVMSolver.class);
        for (View view : Menu.views(solver.getWindow().getDecorView(), new ArrayList<View>())) {
            if (view instanceof EditText) {
                fields.add(view);
            } else if (view instanceof Spinner) {
                unknown = (Spinner) view;
            } else if (view instanceof Button) {
                // The last Spinner and the last Button in traversal order are the ones kept.
                calculate = (Button) view;
            }
        }
    }

    private void type(String... values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) fields.get(i)).setText(values[i]);
        }
    }

    private String field(int index) {
        return ((EditText) fields.get(index)).getText().toString();
    }

    private double value(int index) {
        return Double.parseDouble(field(index));
    }

    private String solveFor(int spinnerIndex) {
        unknown.setSelection(spinnerIndex);
        // Idling the main looper lets the spinner's selection take effect before the click.
        shadowOf(Looper.getMainLooper()).idle();
        calculate.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert has been shown yet during the test.
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    @Test
    public void solvesPaymentThenBackForPresentValueAndRate() {
        assertEquals(solver.getText(R.string.tvm_solver), solver.getTitle());
        // Spinner index 0 solves PMT into field 3, 1 solves PV into field 2, 2 solves N into field
        // 0, 3 solves I% into field 1 and 4 solves FV into field 4.
        type("360", "6", "-1000", "", "0", "12");
        solveFor(0);
        // Worked: 1000 * 0.005 / (1 - 1.005^-360) = 5 / 0.83396 = 5.9955.
        assertEquals("5.9955", field(3));
        // The solved field is disabled, so its value cannot be typed over.
        assertFalse(fields.get(3).isEnabled());
        solveFor(1);
        assertEquals(-1000.0, value(2), 0.01);
        solveFor(3);
        assertEquals(6.0, value(1), 0.0001);
        ((EditText) fields.get(0)).setText("");
        solveFor(2);
        assertEquals("360", field(0));
        solveFor(4);
        assertEquals(0.0, value(4), 0.01);
    }

    @Test
    public void reportsBadFieldRateAndCompoundings() {
        // Each case spoils one input: text in PV, a rate of 150, zero compoundings, an empty N.
        type("360", "6", "abc", "", "0", "12");
        assertTrue(solveFor(0).contains("PV"));
        type("360", "150", "-1000", "", "0", "12");
        assertEquals("Annual Interest rate must be between 0.0 and 100.0", solveFor(0));
        type("360", "6", "-1000", "", "0", "0");
        assertEquals("There must be at least 1 compund per year", solveFor(0));
        type("", "6", "-1000", "", "0", "12");
        assertEquals("Please check the input for N. It must contain only whole numbers", solveFor(0));
    }

    @Test
    public void menuShowsAndHidesHelp() {
        TextView help = null;
        // The help view is found by its text; the last match wins, and no match leaves null, which
        // the next assertion would dereference.
        for (View view : Menu.views(solver.getWindow().getDecorView(), new ArrayList<View>())) {
            if (view instanceof TextView && solver.getText(R.string.TVM_Help).toString()
                    .equals(((TextView) view).getText().toString())) {
                help = (TextView) view;
            }
        }
        assertFalse(help.isShown());
        // Menu item 1 toggles the help between shown and hidden.
        shadowOf(solver).clickMenuItem(1);
        assertTrue(help.isShown());
        shadowOf(solver).clickMenuItem(1);
        assertFalse(help.isShown());
    }

}
