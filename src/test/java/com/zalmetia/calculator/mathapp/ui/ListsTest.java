/*
 * Drives the list editor, the list operations screen and the transform screen under Robolectric
 * the way a user would, and checks what ends up in the shared DataListStore. Each test either
 * reaches a screen from the launcher through Menu.pick and Menu.started or builds the activity
 * directly. It finds widgets by walking the view tree with all(), types into grid cells found by
 * their int[] {list, element} tag, and presses the first button on the screen.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.matrix.ListOperations;
import com.zalmetia.calculator.common.ui.matrix.TransformList;
import com.zalmetia.calculator.mathapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DataListStore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Collects every view of the given type under the window's decor view, in the depth-first
     * order Menu.views walks them; the result is empty, not null, when none match.
     */
    private static <T extends View> List<T> all(Activity screen, Class<T> kind) {
        List<T> found = new ArrayList<T>();
        for (View view : Menu.views(screen.getWindow().getDecorView(), new ArrayList<View>())) {
            if (kind.isInstance(view)) {
                found.add(kind.cast(view));
            }
        }
        return found;
    }

    // The grid cell of list `list`, element `element`
    private static EditText cell(Activity editor, int list, int element) {
        // Matches on the int[] tag the editor puts on each cell, so a cell is found by its place
        // in the grid rather than its position among views; returns null when no cell has that
        // tag.
        for (EditText cell : all(editor, EditText.class)) {
            if (Arrays.equals(new int[] {list, element}, (int[]) cell.getTag())) {
                return cell;
            }
        }
        return null;
    }

    private static void type(Activity editor, int list, int element, String text) {
        // Focus comes first because focusing the last list or element grows the grid, as
        // gridGrowsOnlyAtTheLastListOrElement shows; the cell is then looked up again by its tag
        // before its text is set.
        cell(editor, list, element).requestFocus();
        cell(editor, list, element).setText(text);
    }

    private static void click(Activity screen) {
        // Presses the first Button in view order; these screens are driven by that one button.
        all(screen, Button.class).get(0).performClick();
    }

    private static <T extends Activity> T open(int title, Class<T> screen) {
        // Each open builds a fresh launcher, picks the menu row with that title and starts
        // whatever activity the pick asked for.
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, title);
        return Menu.started(launcher, screen);
    }

    private static String alert() {
        // Reads the message of the most recent dialog; it throws if no dialog has been shown in
        // this test.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static double[] list(int id) {
        // Null means the list was never saved, which is what
        // refusesListsOfDifferentSizesAndBadExpressions relies on.
        return DataListStore.getInstance().getList(id);
    }

    // The database outlives a test: no saved lists before or after each one
    @Before
    @After
    public void emptyStore() {
        DataListStore.getInstance().clearLists();
    }

    @Test
    public void typedListsAreSavedAndShownAgain() {
        ListEdit editor = open(R.string.edit_lists, ListEdit.class);
        type(editor, 0, 0, "1");
        type(editor, 0, 1, "2");
        type(editor, 1, 0, "3");
        type(editor, 1, 1, "4");
        // Saving writes each column to the store under its list index, so column 0 becomes list 0
        // = {1, 2}.
        click(editor);
        assertArrayEquals(new double[] {1, 2}, list(0), 0);
        assertArrayEquals(new double[] {3, 4}, list(1), 0);

        // A new editor builds its grid from the store alone, so this shows the saved lists survive
        // leaving the screen.
        editor = Robolectric.buildActivity(ListEdit.class).setup().get();
        // Row 0 of the table is the header; its child 0 is the row label column, so child 2 is the
        // second list, titled "List 2".
        TableRow header = (TableRow) all(editor, TableLayout.class).get(0).getChildAt(0);
        assertEquals("List 2", ((TextView) header.getChildAt(2)).getText().toString());
        assertEquals("4.0", cell(editor, 1, 1).getText().toString());
    }

    @Test
    public void gridGrowsOnlyAtTheLastListOrElement() {
        ListEdit editor = Robolectric.buildActivity(ListEdit.class).setup().get();
        // Starting from an empty store, focusing the only cell adds a second list and a second
        // element: 2 x 2 = 4 cells.
        cell(editor, 0, 0).requestFocus();
        // One list more and one element more
        assertEquals(4, all(editor, EditText.class).size());
        // Element 1 is now the last one, so a third element row appears: 2 lists x 3 elements = 6
        // cells.
        cell(editor, 0, 1).requestFocus();
        assertEquals(6, all(editor, EditText.class).size());
        // Element 0 is neither the last element nor in the last list, so the grid keeps its 6
        // cells.
        cell(editor, 0, 0).requestFocus();
        assertEquals(6, all(editor, EditText.class).size());
        // The new list's cells sit in the new element's row, in its table column
        TableRow third = (TableRow) all(editor, TableLayout.class).get(0).getChildAt(3);
        // Table row 3 is element index 2 (row 0 is the header), and its label counts from 1, so it
        // reads "3".
        assertEquals("3", ((TextView) third.getChildAt(0)).getText().toString());
        assertEquals(cell(editor, 1, 2), third.getChildAt(2));
    }

    @Test
    public void addsTwoListsIntoANewList() {
        DataListStore.getInstance().setList(new double[] {1, 2, 3}, 0);
        // List 2 was left empty: the new list comes after List 3
        DataListStore.getInstance().setList(new double[] {10, 20, 30}, 2);
        ListOperations screen = open(R.string.list_operations, ListOperations.class);
        // The third spinner moves to its second entry; the sum {11, 22, 33} below shows List 1 and
        // List 3 were the ones added.
        all(screen, Spinner.class).get(2).setSelection(1);
        click(screen);
        // {1, 2, 3} + {10, 20, 30} element by element; the result goes to index 3 and the inputs
        // stay as they were.
        assertArrayEquals(new double[] {11, 22, 33}, list(3), 0);
        assertArrayEquals(new double[] {10, 20, 30}, list(2), 0);
        // After the operation the screen opens the list editor so the new list can be seen.
        assertEquals(ListEdit.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transformsAListWithAnExpression() {
        DataListStore.getInstance().setList(new double[] {1, 2, 3}, 0);
        TransformList screen = open(R.string.transform_lists, TransformList.class);
        // x^2+1 on {1, 2, 3} gives 1+1, 4+1 and 9+1, so {2, 5, 10}.
        all(screen, EditText.class).get(0).setText("x^2+1");
        // Into List 1 itself
        all(screen, Spinner.class).get(1).setSelection(1);
        click(screen);
        assertArrayEquals(new double[] {2, 5, 10}, list(0), 0);
        assertEquals(ListEdit.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesListsOfDifferentSizesAndBadExpressions() {
        DataListStore.getInstance().setList(new double[] {1, 2}, 0);
        DataListStore.getInstance().setList(new double[] {1, 2, 3}, 1);
        ListOperations operations = Robolectric.buildActivity(ListOperations.class).setup().get();
        // The same spinner choice as in the adding test, but here List 1 has two elements and List
        // 2 has three.
        all(operations, Spinner.class).get(2).setSelection(1);
        click(operations);
        assertEquals(operations.getText(R.string.message_error_vectors_must_be_same_size), alert());
        // Multiplying by a number shows the number field in the second list's place
        EditText number = all(operations, EditText.class).get(0);
        assertFalse(number.isShown());
        // Choosing the fourth operation in the first spinner is what brings the number field into
        // view.
        all(operations, Spinner.class).get(0).setSelection(3);
        // The spinner's selection callback is posted to the main looper, so the field only becomes
        // shown once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(number.isShown());
        number.setText("a");
        click(operations);
        // This message is compared as a literal string, not as a resource.
        assertEquals("Scalar value is not a valid number", alert());

        TransformList transform = Robolectric.buildActivity(TransformList.class).setup().get();
        // "x^" has nothing after the power sign, so the expression cannot be parsed.
        all(transform, EditText.class).get(0).setText("x^");
        click(transform);
        assertEquals(transform.getText(R.string.message_expression_invalid), alert());
        // A refused expression writes no list and opens no next screen.
        assertNull(list(2));
        assertNull(shadowOf(transform).getNextStartedActivity());
    }
}
