/*
 * Tests the calculation panel of the Graph screen. open builds a result of curves, opens its Graph
 * and opens the panel through the Calculate menu item. calculate picks a kind in the panel's
 * spinner, types x or the bounds, and parses the value printed after a label. markAt checks the
 * ring drawn at a found point. Calls within a test share the panel, so state such as the chosen
 * function carries from one call to the next.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.graphing.GraphView;
import com.zalmetia.calculator.common.ui.graphing.calculations.GraphCalculationLayout;
import com.zalmetia.calculator.mathapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalcResult;
import unnamed.Curve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphCalculationsTest {

    /**
     * Options menu item id that opens the panel.
     */
    private static final int CALCULATE_ITEM = 8;
    // The calculations in the order the panel lists them
    private static final int EVALUATE = 0;
    private static final int ZEROS = 1;
    private static final int MINIMUM = 2;
    private static final int MAXIMUM = 3;
    private static final int INTERSECTION = 4;
    private static final int INTEGRAL = 5;
    private static final int DIFFERENTIAL = 6;
    private static final int LIMIT = 7;

    private Graph graph;
    private GraphCalculationLayout panel;

    private void open(String... functions) {
        // The result holds no values, only curves, which become the panel's functions in the order
        // they are added.
        CalcResult result = new CalcResult(0);
        for (String function : functions) {
            result.addCurve(new Curve(function));
        }
        graph = GraphTest.resultGraph(result);
        shadowOf(graph).clickMenuItem(CALCULATE_ITEM);
        panel = GraphTest.find(graph.getWindow().getDecorView(), GraphCalculationLayout.class);
    }

    private List<View> views() {
        return Menu.views(panel, new ArrayList<View>());
    }

    /** Picks the calculation, types x or the bounds and calculates; returns the value shown under the label. */
    private double calculate(int kind, int label, String... inputs) {
        GraphTest.find(panel, Spinner.class).setSelection(kind);
        // Idling lets the panel show the fields for the new kind before they are filled, since
        // only visible EditTexts receive inputs.
        shadowOf(Looper.getMainLooper()).idle();
        int next = 0;
        for (View view : views()) {
            // inputs needs one value per visible field: x alone for evaluate, differential and
            // limit, otherwise the lower and then the upper bound.
            if (view instanceof EditText && view.isShown()) {
                ((EditText) view).setText(inputs[next++]);
            }
        }
        GraphTest.click(panel, graph.getText(R.string.calculate));
        return shown(label);
    }

    private double shown(int label) {
        // Result lines read "label = value"; the value is parsed from the text after that prefix.
        String prefix = graph.getText(label) + " = ";
        for (View view : views()) {
            if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
                return Double.parseDouble(((TextView) view).getText().toString().substring(prefix.length()));
            }
        }
        // NaN fails any assertEquals against a number, so a missing line shows up as a failure.
        return Double.NaN;
    }

    // The ring marking a found point passes five pixels right of it
    private int markAt(double x, double y) {
        GraphView plot = GraphTest.plot(graph);
        // Graph coordinates become view pixels, truncated to int, then shifted 5 pixels right onto
        // the ring.
        return GraphTest.drawn(graph).getPixel((int) plot.toPixelX(x) + 5, (int) plot.toPixelY(y));
    }

    @Test
    public void zerosExtremaAndIntersectionBetweenBounds() {
        open("x^2-4", "x-2");
        // x^2-4 is zero at -2 and 2; the bounds 0 to 5 keep only 2.
        assertEquals(2, calculate(ZEROS, R.string.x_intercept_found_at_x, "0", "5"), 1e-9);
        assertEquals(GraphView.RESULT_COLOR, markAt(2, 0));
        // On [-1, 1] the minimum is f(0) = -4; the next line reads the x of the same result
        // without calculating again.
        assertEquals(-4, calculate(MINIMUM, R.string.f_of_x, "-1", "1"), 1e-6);
        assertEquals(0, shown(R.string.local_minimum_at_x), 1e-3);
        // On [-3, 1] the largest value sits at a bound, f(-3) = 5 against f(1) = -3, so the
        // maximum is reported at x = -3.
        assertEquals(-3, calculate(MAXIMUM, R.string.local_maximum_at_x, "-3", "1"), 1e-9);
        // x^2-4 = x-2 gives x^2-x-2 = 0, with roots -1 and 2; the lower bound 0.5 excludes -1.
        assertEquals(2, calculate(INTERSECTION, R.string.intersection_found_at_x, "0.5", "5"), 1e-9);
        // Undefined at the lower bound: the extrema are found where the function is defined
        open("sqrt(x)");
        // sqrt is defined from 0 on, so on [-1, 1] the minimum is 0 at x = 0 and the maximum is 1
        // at x = 1.
        assertEquals(0, calculate(MINIMUM, R.string.f_of_x, "-1", "1"), 1e-9);
        assertEquals(1, calculate(MAXIMUM, R.string.f_of_x, "-1", "1"), 1e-3);
    }

    @Test
    public void evaluateDifferentialAndLimitAtX() {
        open("x^3");
        assertEquals(8, calculate(EVALUATE, R.string.f_of_x, "2"), 1e-9);
        // dy/dx = 3x^2 = 12 at x = 2; with f(2) = 8 the tangent passes 12·1.5 - 16 = 2 at x = 1.5,
        // the pixel checked next.
        assertEquals(12, calculate(DIFFERENTIAL, R.string.dydx, "2"), 1e-4);
        // The tangent y = 12x - 16 is drawn
        assertEquals(GraphView.RESULT_COLOR, GraphTest.pixel(graph, 1.5, 2));
        // dy/dx has help, shown and hidden by its button
        TextView help = null;
        // The help view is searched while differential is still the chosen kind, and its text must
        // equal the help string exactly.
        for (View view : views()) {
            if (view instanceof TextView && ((TextView) view).getText().equals(graph.getText(R.string.find_differential_help))) {
                help = (TextView) view;
            }
        }
        GraphTest.click(panel, graph.getText(R.string.help));
        assertEquals(View.VISIBLE, help.getVisibility());
        // The limit of x^3 at 2 is 8.
        assertEquals(8, calculate(LIMIT, R.string.f_of_x, "2"), 1e-9);
    }

    @Test
    public void integralBetweenBoundsShadesTheArea() {
        open("x");
        // The integral of x from 0 to 2 is 2^2/2 = 2.
        assertEquals(2, calculate(INTEGRAL, R.string.integral_of_f_of_x, "0", "2"), 1e-9);
        // (1.5, 0.5) lies below y = x and between the bounds, so it is shaded; (3.5, 0.5) is also
        // below the line but past the upper bound 2.
        assertNotEquals(GraphView.BACKGROUND_COLOR, GraphTest.pixel(graph, 1.5, 0.5));
        assertEquals(GraphView.BACKGROUND_COLOR, GraphTest.pixel(graph, 3.5, 0.5));
    }

    @Test
    public void constantsNotFoundUndefinedAndReset() {
        open("3");
        // A constant 3 over a width of 2 integrates to 6.
        assertEquals(6, calculate(INTEGRAL, R.string.integral_of_f_of_x, "0", "2"), 1e-9);
        // A zero delta means the limit of a constant must come back exact.
        assertEquals(3, calculate(LIMIT, R.string.f_of_x, "1"), 0);

        open("x^2+1", "abs(x)");
        // x^2+1 is at least 1, so it has no zero anywhere; the returned value is ignored and the
        // alert is read instead.
        calculate(ZEROS, R.string.x_intercept_found_at_x, "-2", "2");
        assertEquals(graph.getText(R.string.message_function_Zeros_not_found_within_bound), GraphTest.alert());
        // The second Spinner in view order picks the function; position 1 is abs(x), whose slopes
        // -1 and 1 meet at 0.
        Spinner function = (Spinner) Menu.views(panel, new ArrayList<View>()).stream()
                .filter(view -> view instanceof Spinner).skip(1).findFirst().get();
        function.setSelection(1);
        calculate(DIFFERENTIAL, R.string.dydx, "0");
        assertEquals(graph.getText(R.string.message_function_Differential_not_defined_for), GraphTest.alert());

        // Reset removes the marks and closes the panel
        function.setSelection(0);
        // With function 0 chosen again, x^2+1 at 1 is 2, so the ring is expected at (1, 2).
        calculate(EVALUATE, R.string.f_of_x, "1");
        assertEquals(GraphView.RESULT_COLOR, markAt(1, 2));
        GraphTest.click(panel, graph.getText(R.string.cancel));
        // Cancel must clear the ring as well as hide the panel.
        assertNotEquals(GraphView.RESULT_COLOR, markAt(1, 2));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
