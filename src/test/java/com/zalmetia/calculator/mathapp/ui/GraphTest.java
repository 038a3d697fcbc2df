/*
 * Tests the Graph screen and holds the helpers the other Graph tests call. find and click search a
 * view tree, drawn renders the GraphView into a bitmap, and pixel reads the colour at a graph
 * point. alert reads the latest dialog message, and resultGraph and dataGraph start a Graph the
 * two ways it receives data. Pixel checks rely on the native graphics mode set on this class and
 * on those that use the helpers. The tests cover the scatter plot picker, a distribution's graph,
 * zooming, the window dialog, table, trace, labels, screenshots and faulty curves.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.DefaultCalculation;
import com.zalmetia.calculator.common.ui.graphing.GraphView;
import com.zalmetia.calculator.mathapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.CalcResult;
import unnamed.Curve;
import unnamed.DataListStore;
import unnamed.GraphWindow;
import unnamed.ZoomStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphTest {

    // The Graph screen's options menu items
    private static final int ZOOM_IN = 1;
    private static final int ZOOM_OUT = 2;
    private static final int WINDOW = 3;
    private static final int TABLE = 4;
    private static final int TRACE = 5;
    private static final int LABEL = 6;
    private static final int SCREENSHOT = 7;

    @Before
    @After
    public void emptyStore() {
        // DataListStore is a singleton, so clearing it before and after each test keeps saved
        // lists from leaking between tests.
        DataListStore.getInstance().clearLists();
    }

    /**
     * Returns the first match in Menu.views order, or null when there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        for (View view : Menu.views(root, new ArrayList<View>())) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    static void click(View root, CharSequence text) {
        for (View view : Menu.views(root, new ArrayList<View>())) {
            // Texts are compared as strings, so a CharSequence resource matches the Button's
            // label.
            if (view instanceof Button && ((Button) view).getText().toString().equals(text.toString())) {
                view.performClick();
                return;
            }
        }
        // An absent button fails the test instead of letting the step pass silently.
        throw new AssertionError("no button " + text);
    }

    static GraphView plot(Activity graph) {
        return find(graph.getWindow().getDecorView(), GraphView.class);
    }

    static Bitmap drawn(Activity graph) {
        GraphView plot = plot(graph);
        // The bitmap takes the laid-out size of the view, and createBitmap refuses a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(plot.getWidth(), plot.getHeight(), Bitmap.Config.ARGB_8888);
        // Each call redraws from scratch, so the pixels reflect the current state of the view.
        plot.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int pixel(Activity graph, double x, double y) {
        GraphView plot = plot(graph);
        // toPixelX and toPixelY map graph coordinates to view pixels; the casts truncate toward
        // zero.
        return drawn(graph).getPixel((int) plot.toPixelX(x), (int) plot.toPixelY(y));
    }

    static String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(alert).getMessage().toString();
    }

    // The graph of the pairs in the standard window, mode 0
    private static Graph dataGraph(double[] xs, double[] ys) {
        GraphWindow window = new GraphWindow(0);
        window.setWindow(-10, 10, 1, -10, 10, 1);
        // The window travels through ZoomStore: the extra holds only the key putWindow returned,
        // and Graph looks the window up by it.
        Intent intent = new Intent().putExtra("datax", xs).putExtra("datay", ys)
                .putExtra("zoomdata", ZoomStore.getInstance().putWindow(window));
        return Robolectric.buildActivity(Graph.class, intent).setup().get();
    }

    // The Graph that show starts for a result holding the curve
    static Graph curveGraph(Curve curve) {
        CalcResult result = new CalcResult(0);
        result.addCurve(curve);
        return resultGraph(result);
    }

    static Graph resultGraph(CalcResult result) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Graph.show(from, result);
        // Graph.show starts the activity from the bare activity, and the captured intent builds
        // the Graph.
        return Robolectric.buildActivity(Graph.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; x and y are view pixels and the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static String title(Activity screen, int item) {
        RoboMenu menu = new RoboMenu(screen);
        // Creating and then preparing the menu means a title that prepare updates is read in its
        // current state.
        screen.onCreateOptionsMenu(menu);
        screen.onPrepareOptionsMenu(menu);
        return menu.findItem(item).getTitle().toString();
    }

    @Test
    public void scatterPlotOfTwoSavedListsFromTheMenu() {
        // Saved lists 1, 3 and 4: the pickers show them in order, whatever their ids
        DataListStore.getInstance().setList(new double[] {1, 2, 3}, 0);
        // With the default picks, the first two shown lists pair up as (1, 10), (2, 20) and (3,
        // 40).
        DataListStore.getInstance().setList(new double[] {10, 20, 40}, 2);
        DataListStore.getInstance().setList(new double[] {5, 6}, 3);
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, R.string.scatter_plot);
        ScatterPlotChoice choice = Menu.started(launcher, ScatterPlotChoice.class);
        click(choice.getWindow().getDecorView(), choice.getText(R.string.graph));
        Graph graph = Robolectric.buildActivity(Graph.class, shadowOf(choice).getNextStartedActivity()).setup().get();
        // Mode 1 fits the window to the data, so every point is inside it
        assertEquals(GraphView.DATA_COLOR, pixel(graph, 1, 10));
        assertEquals(GraphView.DATA_COLOR, pixel(graph, 3, 40));

        // Lists of different sizes are refused with both sizes
        List<View> spinners = new ArrayList<View>();
        for (View view : Menu.views(choice.getWindow().getDecorView(), new ArrayList<View>())) {
            if (view instanceof Spinner) {
                spinners.add(view);
            }
        }
        ((Spinner) spinners.get(1)).setSelection(2);
        // Position 2 of the second picker is the third list, {5, 6}: two values against three.
        click(choice.getWindow().getDecorView(), choice.getText(R.string.graph));
        assertEquals("The lists must be the same size: 3 values and 2 values.", alert());
    }

    @Test
    public void normalCdfResultOpensItsShadedGraph() {
        DefaultCalculation screen = Robolectric.buildActivity(DefaultCalculation.class,
                new Intent().putExtra(DefaultCalculation.KIND, 12)).setup().get();
        String[] values = {"-1", "1", "0", "1"};
        int field = 0;
        for (View view : Menu.views(screen.getWindow().getDecorView(), new ArrayList<View>())) {
            if (view instanceof EditText) {
                ((EditText) view).setText(values[field++]);
            }
        }
        // Calculate is clicked before Graph, so a result exists when the graph is asked for.
        click(screen.getWindow().getDecorView(), screen.getText(R.string.calculate));
        click(screen.getWindow().getDecorView(), screen.getText(R.string.graph));
        Graph graph = Robolectric.buildActivity(Graph.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        GraphView plot = plot(graph);
        // The kind's own window: four sigmas each side of the mean
        assertEquals(-4, plot.toX(0), 1e-9);
        // The standard normal density peaks at 1/√(2π), about 0.399, at x = 0.
        assertEquals(GraphView.colorOf(0), pixel(graph, 0, 1 / Math.sqrt(2 * Math.PI)));
        // Shaded under the curve between the bounds, not outside them
        int shade = pixel(graph, 0.5, 0.1);
        assertNotEquals(GraphView.BACKGROUND_COLOR, shade);
        // The density at 1.5 is about 0.130, above 0.05, so this point is under the curve yet
        // outside the bounds.
        assertEquals(GraphView.BACKGROUND_COLOR, pixel(graph, 1.5, 0.05));
    }

    @Test
    public void zoomItemsAndTheWindowDialog() {
        Graph graph = dataGraph(new double[] {1}, new double[] {1});
        GraphView plot = plot(graph);
        shadowOf(graph).clickMenuItem(ZOOM_IN);
        // Zoom in halves the standard -10 to 10 into -5 to 5.
        assertEquals(-5, plot.toX(0), 1e-9);
        assertEquals(5, plot.toX(plot.getWidth()), 1e-9);
        shadowOf(graph).clickMenuItem(ZOOM_OUT);
        shadowOf(graph).clickMenuItem(ZOOM_OUT);
        // Two zoom-outs double twice: -5 to -10, then to -20.
        assertEquals(-20, plot.toX(0), 1e-9);

        shadowOf(graph).clickMenuItem(WINDOW);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(graph.getText(R.string.graph_zoom_options), shadowOf(dialog).getTitle());
        EditText xMin = (EditText) dialog.findViewById(R.id.scale_x_min);
        // The dialog fields start from the current window.
        assertEquals("-20", xMin.getText().toString());
        ((RadioGroup) dialog.findViewById(R.id.scale_radio_group)).check(R.id.scale_trig_radio);
        dialog.findViewById(R.id.scale_done_button).performClick();
        assertFalse(dialog.isShowing());
        // The trig preset puts the left edge at -2π.
        assertEquals(-2 * Math.PI, plot.toX(0), 1e-9);

        // Manual: an empty field, then min not below max, are refused and the window stays
        shadowOf(graph).clickMenuItem(WINDOW);
        dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.scale_radio_group)).check(R.id.scale_manual_radio);
        ((EditText) dialog.findViewById(R.id.scale_y_max)).setText("");
        dialog.findViewById(R.id.scale_done_button).performClick();
        assertEquals("Fill in values for manual window", alert());
        ((EditText) dialog.findViewById(R.id.scale_y_max)).setText("4");
        ((EditText) dialog.findViewById(R.id.scale_x_min)).setText("7");
        ((EditText) dialog.findViewById(R.id.scale_x_max)).setText("7");
        dialog.findViewById(R.id.scale_done_button).performClick();
        // x min equal to x max is refused, and the dialog stays open so the same fields can be
        // edited again.
        assertEquals("Manual window values not valid", alert());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.scale_x_min)).setText("0");
        dialog.findViewById(R.id.scale_done_button).performClick();
        // With x min 0 and x max 7, the manual window spans 0 to 7.
        assertEquals(0, plot.toX(0), 1e-9);
        assertEquals(7, plot.toX(plot.getWidth()), 1e-9);

        ((RadioGroup) dialog.findViewById(R.id.scale_radio_group)).check(R.id.scale_standard_radio);
        dialog.findViewById(R.id.scale_done_button).performClick();
        // The standard preset restores x max to 10.
        assertEquals(10, plot.toX(plot.getWidth()), 1e-9);
    }

    @Test
    public void tableTraceAndLabels() {
        Graph graph = dataGraph(new double[] {2, -3}, new double[] {4, 5});
        assertEquals("Show table view", title(graph, TABLE));
        shadowOf(graph).clickMenuItem(TABLE);
        // The table item's title flips to describe the opposite action once the table is shown.
        assertEquals("Hide table view", title(graph, TABLE));
        ListView rows = find(graph.getWindow().getDecorView(), ListView.class);
        // One row per data point.
        assertEquals(2, rows.getAdapter().getCount());
        // Its white rows on a dark ground
        assertEquals(Color.BLACK, ((ColorDrawable) ((View) rows.getParent()).getBackground()).getColor());
        // A row clicked marks its point
        TextView traceText = (TextView) ((ViewGroup) find(graph.getWindow().getDecorView(), Spinner.class).getParent()).getChildAt(1);
        // Position 1 is the second pair, (-3, 5); the trace text is the second child of the
        // Spinner's parent.
        shadowOf(rows).performItemClick(1);
        assertEquals("x = -3   y = 5", traceText.getText().toString());

        shadowOf(graph).clickMenuItem(TRACE);
        assertEquals("Disable trace tap", title(graph, TRACE));
        GraphView plot = plot(graph);
        // A touch 3 pixels right of and 2 above the point (2, 4) still selects it.
        touch(plot, MotionEvent.ACTION_DOWN, plot.toPixelX(2) + 3, plot.toPixelY(4) - 2);
        assertEquals("x = 2   y = 4", traceText.getText().toString());
        // The trace ring is checked 6 pixels right of the point.
        assertEquals(GraphView.TRACE_COLOR, drawn(graph).getPixel((int) plot.toPixelX(2) + 6, (int) plot.toPixelY(4)));

        // A curve's label shows in its colour at the top left
        graph = curveGraph(new Curve("x^2"));
        Bitmap before = drawn(graph);
        shadowOf(graph).clickMenuItem(LABEL);
        assertEquals("Disable label view", title(graph, LABEL));
        // Turning labels on must change the drawn bitmap.
        assertFalse(before.sameAs(drawn(graph)));

        // A curve's table runs from x min to x max by x scale
        shadowOf(graph).clickMenuItem(TABLE);
        rows = find(graph.getWindow().getDecorView(), ListView.class);
        // A window of -10 to 10 by 1 gives 21 rows; row 13 is x = -10 + 13 = 3, where x^2 = 9.
        assertEquals(21, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(13);
        // The trace text is looked up again because this is a new Graph.
        traceText = (TextView) ((ViewGroup) find(graph.getWindow().getDecorView(), Spinner.class).getParent()).getChildAt(1);
        assertEquals("x = 3   y = 9", traceText.getText().toString());
    }

    @Test
    public void screenshotSavesTheImageUnderTheTypedTitle() {
        Graph graph = dataGraph(new double[] {1}, new double[] {1});
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // The first image inserted gets id 1
        shadowOf(graph.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image);
        // The stream is registered before the click, so the saved image is written into it.
        shadowOf(graph).clickMenuItem(SCREENSHOT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("my graph");
        click(dialog.getWindow().getDecorView(), graph.getText(R.string.save));
        // The first insert carries the title typed into the dialog.
        assertEquals("my graph", shadowOf(graph.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.TITLE));
        // A non-empty stream shows that image bytes were written.
        assertTrue(image.size() > 0);
    }

    @Test
    public void faultsInTheCurves() {
        // A function that does not parse is told, and nothing else breaks
        Graph bad = curveGraph(new Curve("2+"));
        assertEquals(bad.getText(R.string.message_error_function_not_parsed), alert());

        // Undefined between -2 and 2: no point of the curve there, nor a line across
        Graph graph = curveGraph(new Curve("sqrt(x^2-4)"));
        Bitmap bitmap = drawn(graph);
        GraphView plot = plot(graph);
        int curve = GraphView.colorOf(0);
        // x^2-4 < 0 for every x from -1.8 to 1.8, so any curve pixel in these columns, including a
        // line joining the two branches, fails.
        for (int px = (int) plot.toPixelX(-1.8); px < plot.toPixelX(1.8); px++) {
            for (int py = 0; py < bitmap.getHeight(); py++) {
                assertNotEquals(curve, bitmap.getPixel(px, py));
            }
        }
        // At x = 4 the curve is at √(16-4) = √12, about 3.46.
        assertEquals(curve, pixel(graph, 4, Math.sqrt(12)));

        // A two-sided statistic shades both tails past its size, not the middle
        CalcResult result = new CalcResult(0);
        result.addCurve(new Curve("e^(-x^2/2)"));
        result.setStatistic(-0.5, 1);
        graph = resultGraph(result);
        // e^(-x^2/2) is about 0.325 at ±1.5 and 0.956 at 0.3, so all three points at y = 0.05 lie
        // under the curve and only the shading decides their colour.
        assertNotEquals(GraphView.BACKGROUND_COLOR, pixel(graph, -1.5, 0.05));
        assertNotEquals(GraphView.BACKGROUND_COLOR, pixel(graph, 1.5, 0.05));
        assertEquals(GraphView.BACKGROUND_COLOR, pixel(graph, 0.3, 0.05));
    }
}
