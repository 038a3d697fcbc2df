/*
 * Tests DefaultCalculation screens, one per calculation kind chosen by the KIND extra. open starts
 * a screen for a kind. calculate fills its text fields in screen order, clicks its buttons and
 * reads the alert that results. The tests check a normal cdf result reached through the menu, then
 * the message each broken input rule produces.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.DefaultCalculation;
import com.zalmetia.calculator.mathapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DefaultCalculationTest {

    private DefaultCalculation screen;

    /**
     * The list order from Menu.views is the screen order that calculate relies on when it hands
     * out values.
     */
    private List<View> views() {
        return Menu.views(screen.getWindow().getDecorView(), new ArrayList<View>());
    }

    private void open(int kind) {
        screen = Robolectric.buildActivity(DefaultCalculation.class,
                new Intent().putExtra(DefaultCalculation.KIND, kind)).setup().get();
    }

    // Types the values into the fields in screen order and clicks Calculate; returns the alert
    private String calculate(String... values) {
        // field counts the EditTexts seen so far; values needs one entry per field, or the array
        // index throws.
        int field = 0;
        for (View view : views()) {
            if (view instanceof EditText) {
                ((EditText) view).setText(values[field++]);
            } else if (view instanceof Button) {
                // Every Button is clicked in list order, after the fields listed before it are
                // filled.
                view.performClick();
            }
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert exists or the latest one is closed, so a calculation that
        // succeeds yields null.
        return alert == null || !alert.isShowing() ? null : shadowOf(alert).getMessage().toString();
    }

    @Test
    public void normalCdfFromTheMenu() {
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, R.string.stats_distributions);
        Menu.pick(launcher, R.string.normal_cdf);
        screen = Menu.started(launcher, DefaultCalculation.class);
        assertEquals(screen.getText(R.string.normal_cdf), screen.getTitle());

        // Fields are lower bound, upper bound, mean and sigma: -1 to 1 with mean 0 and sigma 1 is
        // the area within one standard deviation, 0.682689.
        calculate("-1", "1", "0", "1");
        String area = null;
        for (View view : views()) {
            // The last matching TextView wins if several start with the prefix.
            if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Area under")) {
                area = ((TextView) view).getText().toString();
            }
        }
        assertTrue(area, area.startsWith("Area under the curve = 0.682689"));

        // Back leaves the group for the main menu.
        launcher.onBackPressed();
        // Picking a main-menu row after Back only works if the launcher is showing the top-level
        // menu again.
        Menu.pick(launcher, R.string.math_calculations);
    }

    @Test
    public void reportsBrokenRules() {
        open(12);
        // Sigma, the fourth field, set to 0 breaks the positive-deviation rule.
        assertEquals("Deviation sigma must be greater than 0", calculate("-1", "1", "0", "0"));
        // "x" in the second field is reported by name as the upper bound.
        assertEquals("Upper bound is not a valid number", calculate("-1", "x", "0", "1"));
        // Empty fields get the general message instead of one that names a field.
        assertEquals("One or more numbers are not valid", calculate("", "", "0", "1"));
        open(11);
        // Kind 11 has three fields; 100 lies on the excluded edge of the percentile range.
        assertEquals("Percentile must be between 0 and 100, exclusive", calculate("100", "0", "1"));
        // Hypergeometric: x drawn of type 1 cannot exceed the m type 1 items.
        open(25);
        assertEquals("Exact desired type 1 x cannot be greater than Number of type1 items m",
                calculate("50", "5", "10", "6"));
        open(1);
        // Kind 1 refuses the repeated pair 1, 2 as not giving two distinct points.
        assertEquals("There must be two distinct points", calculate("1", "2", "1", "2"));
    }
}
