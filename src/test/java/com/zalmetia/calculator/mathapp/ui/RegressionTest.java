/*
 * Robolectric tests of the linear regression screen, reached through the launcher menu, and of the
 * graph and equation editor it feeds, plus direct checks of the regression formulas and curve
 * fits. The list store and the equation slots persist between tests, so every test starts and ends
 * with both emptied. linearFit saves two lists, walks the menu to the regression screen and
 * presses calculate, and three tests build on the screen it returns. Results are read back as the
 * visible text of the view tree, gathered by Menu.views.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.AbstractRegression;
import com.zalmetia.calculator.common.ui.graphing.GraphView;
import com.zalmetia.calculator.mathapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CurveFits;
import unnamed.DataListStore;
import unnamed.EquationSlots;
import unnamed.InsufficientDataException;
import unnamed.PlotFunction;
import unnamed.RegressionFormulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegressionTest {

    // The regression screen's "place regression equation in" item
    private static final int PLACE_ITEM = 3;

    /**
     * Collects the text of every TextView in the order Menu.views returns them; buttons and edit
     * fields are TextViews too, so their text is included.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        for (View each : Menu.views(view, new ArrayList<View>())) {
            if (each instanceof TextView) {
                texts.add(((TextView) each).getText().toString());
            }
        }
        return texts;
    }

    // The database outlives a test: no saved lists or equations before or after each one
    @Before
    @After
    public void emptyStores() {
        DataListStore.getInstance().clearLists();
        // Saving right after emptying makes the empty slot set persist as well, so a fit placed in
        // one test cannot show up in a later editor.
        EquationSlots.getInstance().setSlots(new PlotFunction[0]);
        EquationSlots.getInstance().saveIfModified();
    }

    // The linear fit of two saved lists, from the menu
    private static Regression linearFit() {
        // Worked fit: x mean 3, y mean 4, Sxy = 6, Sxx = 10, so slope 0.6 and intercept 4 - 0.6 *
        // 3 = 2.2; Syy = 6 gives r = 6 / sqrt(60) = 0.7746 and R square 0.6.
        DataListStore.getInstance().setList(new double[] {1, 2, 3, 4, 5}, 0);
        DataListStore.getInstance().setList(new double[] {2, 4, 5, 4, 5}, 1);
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, R.string.regressions);
        Menu.pick(launcher, R.string.linear_regression);
        Regression screen = Menu.started(launcher, Regression.class);
        Menu.click(screen, R.string.calculate);
        return screen;
    }

    @Test
    public void linearRegressionOnTwoSavedListsFromTheMenu() {
        Regression screen = linearFit();
        assertEquals(screen.getText(R.string.linear_regression), screen.getTitle());
        List<String> shown = texts(screen.findViewById(android.R.id.content));
        // The last text view is left out; the five before it are r, R square, intercept, slope and
        // the equation, which ends in a space.
        assertEquals("[r = 0.77459666924148, R square = 0.6, Y intercept b value = 2.2, Slope = 0.6, 0.6x + 2.2 ]",
                shown.subList(shown.size() - 6, shown.size() - 1).toString());
    }

    @Test
    public void graphButtonShowsTheDataAndTheFit() {
        Regression screen = linearFit();
        Menu.click(screen, R.string.graph);
        // The graph is built from the intent the regression screen started, so it gets the same
        // extras the screen passed.
        Graph graph = Robolectric.buildActivity(Graph.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Data points (1, 2) and (5, 5) are drawn in the data colour, and x = 2.5 on the fit, y =
        // 3.7, in the first equation colour.
        assertEquals(GraphView.DATA_COLOR, GraphTest.pixel(graph, 1, 2));
        assertEquals(GraphView.DATA_COLOR, GraphTest.pixel(graph, 5, 5));
        assertEquals(GraphView.colorOf(0), GraphTest.pixel(graph, 2.5, 0.6 * 2.5 + 2.2));
    }

    @Test
    public void fitPlacedInY1ShowsInTheYEditor() {
        Regression screen = linearFit();
        shadowOf(screen).clickMenuItem(PLACE_ITEM);
        // The placing dialog's item 0 is the first slot; a fresh editor then shows that slot's
        // text in the first EditText found.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Equations editor = Robolectric.buildActivity(Equations.class).setup().get();
        EditText y1 = GraphTest.find(editor.getWindow().getDecorView(), EditText.class);
        assertEquals("0.6x + 2.2 ", y1.getText().toString());
    }

    @Test
    public void listsOfDifferentSizesShowBothSizes() {
        // Lists of 3 and 2 values; the screen is opened straight from an intent with the linear
        // type, and the message gets both sizes as strings.
        DataListStore.getInstance().setList(new double[] {1, 2, 3}, 0);
        DataListStore.getInstance().setList(new double[] {4, 5}, 1);
        Regression screen = Robolectric.buildActivity(Regression.class,
                new Intent().putExtra(AbstractRegression.TYPE, RegressionFormulas.TYPE_LINEAR)).setup().get();
        Menu.click(screen, R.string.calculate);
        assertEquals(screen.getString(R.string.message_data_list_and_freq_list_same_size, "3", "2"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void fitRules() throws Exception {
        // A falling line is as significant as its mirror image: its p-value is no longer near 2.
        double[] x = {1, 2, 3, 4, 5, 6};
        // The second y list is the first one negated, so the two fits differ only in the sign of
        // the slope and must give the same p.
        double pFalling = RegressionFormulas.computeRegression(RegressionFormulas.TYPE_LINEAR_T_TEST, x,
                new double[] {10, 8, 7, 5, 3, 2}).getValue(285);
        double pRising = RegressionFormulas.computeRegression(RegressionFormulas.TYPE_LINEAR_T_TEST, x,
                new double[] {-10, -8, -7, -5, -3, -2}).getValue(285);
        assertTrue(pFalling < 0.001);
        assertEquals(pRising, pFalling, 1e-12);

        // A sine whose phase lies past a quarter of its period is fitted as it is, not shifted.
        double[] t = new double[12];
        double[] y = new double[t.length];
        // t runs from 0 to 3.3 in steps of 0.3; the period is pi, so a phase of 2 lies past its
        // quarter, pi / 4.
        for (int i = 0; i < t.length; i++) {
            t[i] = i * 0.3;
            y[i] = 2 * Math.sin(2 * t[i] + 2) + 3;
        }
        double[] p = CurveFits.sineFit(t, y);
        for (int i = 0; i < t.length; i++) {
            // Only the fitted curve is compared, point by point within 1e-6, so any parameter set
            // that reproduces the samples passes.
            assertEquals(y[i], p[0] * Math.sin(p[1] * t[i] + p[2]) + p[3], 1e-6);
        }

        // The logistic limit comes from the scan over the x range, not from far past it.
        assertEquals(16 * 1.01, CurveFits.logisticFit(new double[] {1, 2, 3, 4, 5},
                new double[] {1, 2, 4, 8, 16})[0], 1e-9);

        // A cubic needs four points.
        try {
            // Three points for a cubic must throw; a return reaches fail().
            RegressionFormulas.computeRegression(RegressionFormulas.TYPE_CUBIC, new double[] {1, 2, 3},
                    new double[] {1, 4, 2});
            fail();
        } catch (InsufficientDataException e) {
            assertEquals("At least 4 data points are needed", e.getMessage());
        }
    }
}
