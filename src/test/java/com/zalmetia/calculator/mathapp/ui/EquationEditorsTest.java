/*
 * Tests the function, polar and parametric equation editors and the Graph each one opens, with
 * Robolectric drawing real pixels. Each editor test types bodies, destroys the editor so its
 * contents are saved, and rebuilds it to check they reload. It then graphs them and checks a pixel
 * where the curve must pass. The slot singletons are shared by every test, so emptyStores clears
 * and saves them around each one, and equationsGraph fills the function slots directly to check
 * how labels draw.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.zalmetia.calculator.common.ui.EditText;
import com.zalmetia.calculator.common.ui.graphing.GraphView;
import com.zalmetia.calculator.common.ui.keyboard.CustomKeyboard;
import com.zalmetia.calculator.mathapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.EquationSlots;
import unnamed.EquationStorage;
import unnamed.ParametricEquation;
import unnamed.ParametricEquationSlots;
import unnamed.ParametricEquationStorage;
import unnamed.PlotFunction;
import unnamed.PolarEquationSlots;
import unnamed.PolarEquationStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EquationEditorsTest {

    /**
     * Options menu item ids, clicked through the activity shadow.
     */
    private static final int GRAPH_ITEM = 1;
    private static final int KEYBOARD_ITEM = 2;

    @Before
    @After
    public void emptyStores() {
        // Runs both before and after each test, because the slots are singletons that outlive a
        // test; saving the empty arrays makes the next load start from nothing.
        EquationSlots.getInstance().setSlots(new PlotFunction[0]);
        EquationSlots.getInstance().saveIfModified();
        PolarEquationSlots.getInstance().setFunctions(new PlotFunction[0]);
        PolarEquationSlots.getInstance().saveIfModified();
        ParametricEquationSlots.getInstance().setSlots(new ParametricEquation[0]);
        ParametricEquationSlots.getInstance().saveIfDirty();
    }

    /**
     * Collects only the common.ui EditText subclass imported here, in Menu.views order; callers
     * index fields by that order.
     */
    private static List<EditText> fields(Activity screen) {
        List<EditText> fields = new ArrayList<EditText>();
        for (View view : Menu.views(screen.getWindow().getDecorView(), new ArrayList<View>())) {
            if (view instanceof EditText) {
                fields.add((EditText) view);
            }
        }
        return fields;
    }

    /**
     * Opens the editor from the menu, types the bodies into its first fields, leaves and opens it
     * again; returns the Graph its Graph item opens.
     */
    private static <T extends Activity> Graph typeLeaveReopenAndGraph(int row, Class<T> editor, String... bodies) {
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, R.string.equations_and_graphs);
        Menu.pick(launcher, row);
        // The editor is built from the intent the menu click started, so it receives whatever
        // extras the menu supplies.
        ActivityController<T> controller = Robolectric.buildActivity(editor,
                shadowOf(launcher).getNextStartedActivity()).setup();
        for (int i = 0; i < bodies.length; i++) {
            fields(controller.get()).get(i).setText(bodies[i]);
        }
        // Pausing, stopping and destroying is what saves the typed bodies. The rebuild below has
        // no intent, so matching text there can only come from what was saved.
        controller.pause().stop().destroy();
        T screen = Robolectric.buildActivity(editor).setup().get();
        for (int i = 0; i < bodies.length; i++) {
            assertEquals(bodies[i], fields(screen).get(i).getText().toString());
        }
        shadowOf(screen).clickMenuItem(GRAPH_ITEM);
        // The Graph is built from the intent the editor's Graph item started.
        return Robolectric.buildActivity(Graph.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void functionsEditorSavesAndGraphs() {
        Graph graph = typeLeaveReopenAndGraph(R.string.functions, Equations.class, "x^2-4");
        assertEquals("x^2-4", EquationStorage.load()[0].getBody());
        // x^2-4 at x = 3 is 5, so the first curve colour must appear at (3, 5).
        assertEquals(GraphView.colorOf(0), GraphTest.pixel(graph, 3, 5));
    }

    @Test
    public void polarEditorSavesAndGraphsInT() {
        Graph graph = typeLeaveReopenAndGraph(R.string.polar_equations, PolarEquations.class, "2*cos(t)");
        // At t = π/6, r = 2·cos t = √3, so x = r·cos t = 1.5 and y = r·sin t = √3/2, the point
        // checked below.
        assertEquals("2*cos(t)", PolarEquationStorage.loadAll()[0].getBody());
        // r = 2 cos t at t = pi/6
        assertEquals(GraphView.colorOf(0), GraphTest.pixel(graph, 1.5, Math.sqrt(3) / 2));
    }

    @Test
    public void parametricEditorSavesAndGraphsInT() {
        Graph graph = typeLeaveReopenAndGraph(R.string.parametric_equations, ParametricEquations.class,
                "3*cos(t)", "3*sin(t)");
        assertEquals("3*sin(t)", ParametricEquationStorage.load()[0].getSecond().getBody());
        // At t = 3π/4 the circle of radius 3 passes (-3/√2, 3/√2), about (-2.121, 2.121).
        double c = 3 / Math.sqrt(2);
        assertEquals(GraphView.colorOf(0), GraphTest.pixel(graph, -c, c));
    }

    @Test
    public void keyboardTypesTheKeyTapped() {
        Equations screen = Robolectric.buildActivity(Equations.class).setup().get();
        shadowOf(screen).clickMenuItem(KEYBOARD_ITEM);
        // Idling runs what the menu click posted to the main looper, so the keyboard is shown and
        // laid out before it is looked up and touched.
        shadowOf(Looper.getMainLooper()).idle();
        CustomKeyboard keyboard = GraphTest.find(screen.getWindow().getDecorView(), CustomKeyboard.class);
        EditText field = fields(screen).get(0);
        // Focus decides which field the keyboard types into.
        field.requestFocus();
        // The first key of the first row is 7
        GraphTest.touch(keyboard, MotionEvent.ACTION_DOWN, 5, 5);
        GraphTest.touch(keyboard, MotionEvent.ACTION_UP, 5, 5);
        assertEquals("7", field.getText().toString());
        // Below the last row lies no key
        GraphTest.touch(keyboard, MotionEvent.ACTION_DOWN, 5, keyboard.getHeight() + 50);
        GraphTest.touch(keyboard, MotionEvent.ACTION_UP, 5, keyboard.getHeight() + 50);
        // The text is still "7", so the tap outside the rows appended nothing.
        assertEquals("7", field.getText().toString());
    }

    private static Graph equationsGraph(PlotFunction... functions) {
        // Fills the slots directly instead of through an editor; showEquations then starts Graph
        // from a bare activity, and its captured intent builds the Graph.
        EquationSlots.getInstance().setSlots(functions);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Graph.showEquations(from);
        return Robolectric.buildActivity(Graph.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void labelsSayHowAFunctionDraws() {
        // Off draws nothing; a piece only between its bounds
        Graph graph = equationsGraph(new PlotFunction("x", PlotFunction.LABEL_OFF, 1),
                new PlotFunction("2", PlotFunction.LABEL_PIECE, 2, 0, 5, PlotFunction.LABEL_LT, PlotFunction.LABEL_LT, true));
        // (3.5, 3.5) lies on y = x, so background there means the line labelled off was not drawn.
        assertEquals(GraphView.BACKGROUND_COLOR, GraphTest.pixel(graph, 3.5, 3.5));
        // y = 2 at x = 3.5 falls inside the piece bounds 0 and 5, while x = -3.5 falls outside
        // them.
        assertEquals(GraphView.colorOf(0), GraphTest.pixel(graph, 3.5, 2));
        assertNotEquals(GraphView.colorOf(0), GraphTest.pixel(graph, -3.5, 2));

        // y > x shades above the line, y < -x below its own
        graph = equationsGraph(new PlotFunction("x", PlotFunction.LABEL_GT, 1),
                new PlotFunction("-x", PlotFunction.LABEL_LT, 2));
        // (5.5, 7.5) has y > x, so it lies in the shaded region above the line.
        assertNotEquals(GraphView.BACKGROUND_COLOR, GraphTest.pixel(graph, 5.5, 7.5));
        // (7.5, 5.5) is below y = x and above y = -x, so neither shading reaches it.
        assertEquals(GraphView.BACKGROUND_COLOR, GraphTest.pixel(graph, 7.5, 5.5));
        // (5.5, -7.5) has y below -5.5, inside the region shaded under y = -x.
        assertNotEquals(GraphView.BACKGROUND_COLOR, GraphTest.pixel(graph, 5.5, -7.5));
    }
}
