/*
 * Robolectric tests of the shared statistics calculation screen, opened either through the
 * launcher menus or directly by an intent carrying a kind number. Inputs are typed with Menu.type
 * and the calculate button is pressed; results are then found as text rows of the form "label =
 * value", and filled fields by their index among the edit fields. The saved list store is emptied
 * before and after each test, since samples can be read from it.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.DefaultCalculation;
import com.zalmetia.calculator.mathapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataListStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatsCalculationTest {

    /**
     * Only the screen's own window is searched; dialogs have windows of their own.
     */
    private static List<View> views(Activity screen) {
        return Menu.views(screen.getWindow().getDecorView(), new ArrayList<View>());
    }

    // Opens the group's kind from the main menu, as a user does
    private static DefaultCalculation openFromMenu(int group, int item) {
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, group);
        Menu.pick(launcher, item);
        return Menu.started(launcher, DefaultCalculation.class);
    }

    private static DefaultCalculation open(int kind) {
        return Robolectric.buildActivity(DefaultCalculation.class,
                new Intent().putExtra(DefaultCalculation.KIND, kind)).setup().get();
    }

    // The result row that starts with the label
    private static String result(Activity screen, int label) {
        // Returns the first TextView whose text starts with the label and " = ", or null when none
        // does, so a missing row fails the assertion with null.
        for (View view : views(screen)) {
            // Other views map to an empty string, which can never start with the label plus " = ".
            String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
            if (text.startsWith(screen.getText(label) + " = ")) {
                return text;
            }
        }
        return null;
    }

    private static String field(Activity screen, int index) {
        List<String> texts = new ArrayList<String>();
        for (View view : views(screen)) {
            if (view instanceof EditText) {
                texts.add(((EditText) view).getText().toString());
            }
        }
        // The index counts edit fields only, in traversal order; an index past the last one
        // throws.
        return texts.get(index);
    }

    // The database outlives a test: no saved lists before or after each one
    @Before
    @After
    public void emptyStore() {
        DataListStore.getInstance().clearLists();
    }

    @Test
    public void oneSampleTIntervalFromTheMenu() {
        DefaultCalculation screen = openFromMenu(R.string.stats_intervals, R.string.one_sample_t_interval);
        assertEquals(screen.getText(R.string.one_sample_t_interval), screen.getTitle());
        // Worked interval: 10 plus or minus t(0.975, 15) * 2 / sqrt(16) = 2.1314495 * 0.5 =
        // 1.0657248.
        Menu.type(screen, "10", "2", "16", "0.95");
        Menu.click(screen, R.string.calculate);
        assertEquals("Interval estimate lower bound = 8.9342752", result(screen, R.string.interval_estimate_lower_bound));
        assertEquals("Interval estimate upper bound = 11.0657248", result(screen, R.string.interval_estimate_upper_bound));
    }

    @Test
    public void upperTailedZTestFromTheMenu() {
        DefaultCalculation screen = openFromMenu(R.string.stats_tests, R.string.one_sample_z_test);
        assertEquals(screen.getText(R.string.one_sample_z_test), screen.getTitle());
        // Null mean 100, sample mean 103, sigma 15, size 36, hypothesis 3 (upper): z = 1.2.
        Menu.type(screen, "100", "103", "15", "36", "3");
        Menu.click(screen, R.string.calculate);
        assertEquals("Z test statistic = 1.2", result(screen, R.string.z_test_statistic));
        // The upper tail beyond z = 1.2 is 1 - 0.88493 = 0.11507.
        assertEquals("P value = 0.11506967022171", result(screen, R.string.p_value));
    }

    @Test
    public void samplesComeFromSavedLists() {
        DefaultCalculation screen = open(42);
        // With no lists saved, asking for list input only shows the no-lists message.
        Menu.click(screen, R.string.input_from_lists);
        assertEquals(screen.getText(R.string.message_there_are_no_saved_lists),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        DataListStore.getInstance().setList(new double[] {1, 2, 3, 4}, 0);
        DataListStore.getInstance().setList(new double[] {2, 3, 4, 5}, 1);
        DataListStore.getInstance().setList(new double[] {5, 6, 7, 8}, 2);
        Menu.click(screen, R.string.input_from_lists);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Lists saved at indices 0 to 2 are offered as "List 1" to "List 3", so item 2 is the
        // third.
        assertEquals("List 3", picker.getListView().getAdapter().getItem(2));
        shadowOf(picker).clickOnItem(2);
        // Mean, standard deviation and size of list 3 fill their fields.
        assertEquals("6.5", field(screen, 1));
        assertEquals("1.29099444873581", field(screen, 2));
        assertEquals("4", field(screen, 3));

        // ANOVA over lists 1 and 3, bits 0 and 2 of its input.
        screen = open(53);
        Menu.click(screen, R.string.select_input_lists);
        Dialog lists = ShadowDialog.getLatestDialog();
        for (View view : Menu.views(lists.getWindow().getDecorView(), new ArrayList<View>())) {
            if (view instanceof CheckBox) {
                ((CheckBox) view).setChecked(!"List 2".equals(((CheckBox) view).getText()));
            } else if (view instanceof Button) {
                // Each Button found in the dialog is clicked, in traversal order.
                view.performClick();
            }
        }
        Menu.click(screen, R.string.calculate);
        // Worked ANOVA: group means 2.5 and 6.5 around 4.5 give 32 between on 1 degree of freedom,
        // 10 within on 6, so F = 32 / (10 / 6) = 19.2.
        assertEquals("F test statistic = 19.2", result(screen, R.string.f_test_statistic));
        assertEquals("P value = 0.0046592", result(screen, R.string.p_value));
    }
}
