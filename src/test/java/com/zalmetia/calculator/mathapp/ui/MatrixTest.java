/*
 * Exercises the matrix screens end to end under Robolectric: entering and editing a matrix, every
 * calculation kind, saving a result, turning lists into a matrix and columns into lists, deleting
 * all, and the error messages. The helpers walk the view tree in screen order. type fills
 * EditTexts by position, click presses the first button with a label, pick selects saved matrices
 * by name in each Spinner, option fires an options-menu item, and shown joins the visible label
 * text for assertions. Matrices are put straight into MatrixStore with save and read back with
 * saved.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalculatorText;
import unnamed.DataListStore;
import unnamed.MatrixOperations;
import unnamed.MatrixStore;
import unnamed.NamedMatrix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatrixTest {

    // The database outlives a test: no saved lists or matrices before or after each one
    @Before
    @After
    public void emptyStores() {
        DataListStore.getInstance().clearLists();
        MatrixStore.clear();
    }

    private static List<View> views(Activity screen) {
        return Menu.views(screen.getWindow().getDecorView(), new ArrayList<View>());
    }

    // Types into the fields in order, as a user moves from field to field
    private static void type(Activity screen, String... values) {
        // The views are collected again for every value, so a field that appears only after an
        // earlier value is typed can still be counted.
        for (int i = 0; i < values.length; i++) {
            int field = 0;
            for (View view : views(screen)) {
                // field++ counts only EditTexts, so the i-th value goes into the i-th edit field
                // in view order.
                if (view instanceof EditText && field++ == i) {
                    view.requestFocus();
                    ((EditText) view).setText(values[i]);
                    break;
                }
            }
        }
    }

    private static void click(Activity screen, int text) {
        for (View view : views(screen)) {
            // Only the first button whose text equals the label is pressed; the method returns
            // after it.
            if (view instanceof Button && ((Button) view).getText().equals(screen.getText(text))) {
                view.performClick();
                return;
            }
        }
        // Failing here names the missing label instead of letting a test pass silently.
        throw new AssertionError("no button " + screen.getText(text));
    }

    private static String shown(Activity screen) {
        StringBuilder text = new StringBuilder();
        for (View view : views(screen)) {
            // EditText extends TextView, so it is excluded here to keep typed input out of the
            // text and check only what the screen displays.
            if (view instanceof TextView && !(view instanceof EditText)) {
                // Each text ends with '|', so an expected " = -2|" must match the end of one
                // view's text, not just part of it.
                text.append(((TextView) view).getText()).append('|');
            }
        }
        return text.toString();
    }

    private static CharSequence message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    private static void pressOk() {
        // Idling lets the work the button posts run before the test checks its effects.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Picks the options menu row with the title
    private static void option(Activity screen, int title) {
        // A fresh RoboMenu is filled by the activity's own onCreateOptionsMenu, so the items and
        // titles are the ones the screen really offers.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(screen.getText(title))) {
                // Every item with a matching title is selected, not just the first.
                screen.onOptionsItemSelected(menu.getItem(i));
            }
        }
    }

    private static MatrixList openList() {
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, R.string.matrix_editor);
        return Menu.started(launcher, MatrixList.class);
    }

    private static void save(String name, double[]... rows) {
        // The name is used for both of the first two constructor arguments, and each varargs array
        // is one row.
        MatrixStore.save(new NamedMatrix(name, name, rows));
    }

    private static NamedMatrix saved(String name) {
        // Searches every saved matrix by name and returns the first match, or null when none has
        // that name.
        for (NamedMatrix matrix : MatrixStore.loadAll()) {
            if (matrix.getName().equals(name)) {
                return matrix;
            }
        }
        return null;
    }

    // Picks a saved matrix by name in each picker, in order
    private static void pick(Activity screen, String... names) {
        int picker = 0;
        for (View view : views(screen)) {
            if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                for (int i = 0; i < spinner.getCount(); i++) {
                    // Items read like "A (2 x 2)", so matching on name + " (" keeps "b" apart from
                    // "B" and stops one name being a prefix of another.
                    if (spinner.getItemAtPosition(i).toString().startsWith(names[picker] + " (")) {
                        spinner.setSelection(i);
                    }
                }
                // The picker count goes up for every Spinner, so names[k] is meant for the k-th
                // spinner in view order.
                picker++;
            }
        }
    }

    // Checks the dialog's items and presses its OK
    private static void choose(int... items) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int item : items) {
            // Each index is clicked as a row of the dialog's list, which checks that item before
            // OK is pressed.
            dialog.getListView().performItemClick(null, item, item);
        }
        pressOk();
    }

    @Test
    public void enterAndSaveA2x2Matrix() {
        MatrixList list = openList();
        assertEquals(list.getText(R.string.matrix_editor), list.getTitle());
        option(list, R.string.matrix_entry);
        MatrixSaveAs editor = Menu.started(list, MatrixSaveAs.class);
        // The name, then 2 and 2 for the size, then the four entries row by row; row 1 is
        // therefore {3, 4}.
        type(editor, "A", "2", "2", "1", "2", "3", "4");
        click(editor, R.string.save);
        assertEquals(editor.getText(R.string.message_matrix_successfully_saved), message());
        pressOk();
        assertTrue(editor.isFinishing());
        // The list screen is refreshed by hand, since returning from the editor is not simulated
        // here.
        MatrixList.refresh(list);
        assertEquals("A (2 x 2)", Menu.list(list).getAdapter().getItem(0).toString());
        assertArrayEquals(new double[] {3, 4}, saved("A").getRow(1), 0);
        // A tap edits it: saved again under its id, it replaces the old one
        shadowOf(Menu.list(list)).performItemClick(0);
        editor = Menu.started(list, MatrixSaveAs.class);
        // Only the name is retyped; the entries keep the values loaded for editing.
        type(editor, "B");
        click(editor, R.string.save);
        // Still a single saved matrix, because the edit is saved under the same id and replaces A.
        assertEquals(1, MatrixStore.loadAll().length);
        assertArrayEquals(new double[] {3, 4}, saved("B").getRow(1), 0);
    }

    @Test
    public void operationsOfEachKind() {
        save("A", new double[] {1, 2}, new double[] {3, 4});
        save("B", new double[] {5, 6}, new double[] {7, 8});
        save("b", new double[] {5}, new double[] {6});
        save("u", new double[] {1, 2, 3});
        save("v", new double[] {4, 5, 6});
        // Each run is an operation number, one or two matrix names and the expected text. With A =
        // [[1,2],[3,4]] and B = [[5,6],[7,8]]: 1 gives A+B, 2 gives A-B, 3 gives A*B (1*5+2*7 =
        // 19), 4 gives 2A with the typed 2, 5 gives the transpose, 6 gives the determinant 1*4-2*3
        // = -2, and 7 gives the inverse. 8 solves A x = b with b = (5, 6), giving x = (-4, 4.5). 9
        // gives u.v = 4+10+18 = 32, and 10 gives u x v = (2*6-3*5, 3*4-1*6, 1*5-2*4).
        String[][] runs = {
                {"1", "A", "B", "(6.0, 8.0)\n(10.0, 12.0)\n"},
                {"2", "A", "B", "(-4.0, -4.0)\n(-4.0, -4.0)\n"},
                {"3", "A", "B", "(19.0, 22.0)\n(43.0, 50.0)\n"},
                {"4", "A", "(2.0, 4.0)\n(6.0, 8.0)\n"},
                {"5", "A", "(1.0, 3.0)\n(2.0, 4.0)\n"},
                {"6", "A", " = -2|"},
                {"7", "A", "(-2.0, 1.0)\n(1.5, -0.5)\n"},
                {"8", "A", "b", "(-4.0)\n(4.5)\n"},
                {"9", "u", "v", " = 32|"},
                {"10", "u", "v", "(-3.0, 6.0, -3.0)\n"},
        };
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, R.string.matrix_calculations);
        for (String[] run : runs) {
            // The same launcher stays on the matrix calculations list, and each operation is
            // picked by the name CalculatorText gives for its number.
            Menu.pick(launcher, CalculatorText.getMatrixOperationName(Integer.parseInt(run[0])));
            MatrixParameters screen = Menu.started(launcher, MatrixParameters.class);
            pick(screen, run[1], run[2]);
            // Screens that have no number field take no value, so the 2 only matters where an
            // operation uses it.
            type(screen, "2");
            click(screen, R.string.calculate);
            String expected = run[run.length - 1];
            assertTrue(run[0] + ": " + shown(screen), shown(screen).contains(
                    expected.startsWith(" = ") ? screen.getTitle() + expected : expected));
        }
    }

    private static MatrixParameters open(int type) {
        // Builds the parameters screen directly, with the operation number passed in the TYPE
        // extra.
        return Robolectric.buildActivity(MatrixParameters.class,
                new Intent().putExtra(MatrixParameters.TYPE, type)).setup().get();
    }

    @Test
    public void saveAResultAs() {
        save("A", new double[] {1, 2}, new double[] {3, 4});
        MatrixParameters screen = open(4);
        // With operation 4 and 3 typed, row 1 of the result is 3 * {3, 4} = {9, 12}.
        type(screen, "3");
        click(screen, R.string.calculate);
        click(screen, R.string.save_as);
        MatrixSaveAs editor = Menu.started(screen, MatrixSaveAs.class);
        type(editor, "C");
        click(editor, R.string.save);
        assertArrayEquals(new double[] {9, 12}, saved("C").getRow(1), 0);
    }

    @Test
    public void listsToAMatrix() {
        DataListStore.getInstance().setList(new double[] {1, 2, 3}, 0);
        DataListStore.getInstance().setList(new double[] {4, 5}, 1);
        MatrixList list = openList();
        option(list, R.string.convert_list_to_matrix);
        ListToMatrix screen = Menu.started(list, ListToMatrix.class);
        click(screen, R.string.select_list_s);
        // Checks both lists. They become columns, so row 2 is {3, 0}: the shorter list {4, 5} has
        // no third element and 0 fills its place.
        choose(0, 1);
        type(screen, "L");
        click(screen, R.string.save);
        assertEquals(screen.getText(R.string.message_matrix_successfully_saved), message());
        assertArrayEquals(new double[] {3, 0}, saved("L").getRow(2), 0);
    }

    @Test
    public void aMatrixsColumnsToLists() {
        save("M", new double[] {1, 2}, new double[] {3, 4});
        MatrixList list = openList();
        option(list, R.string.convert_matrix_to_list);
        MatrixToList screen = Menu.started(list, MatrixToList.class);
        click(screen, R.string.select_column_s);
        // Checks column index 1 of M, {2, 4}, which is saved as list 0.
        choose(1);
        click(screen, R.string.save);
        assertEquals(screen.getText(R.string.message_lists_successfully_saved), message());
        assertArrayEquals(new double[] {2, 4}, DataListStore.getInstance().getList(0), 0);
        click(screen, R.string.cancel);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteAll() {
        save("M", new double[] {1});
        MatrixList list = openList();
        option(list, R.string.delete_all_matrices);
        // Deleting all asks first; nothing is removed until OK is pressed.
        assertEquals(list.getText(R.string.delete_all_matrices_question), message());
        pressOk();
        assertEquals(0, MatrixStore.loadAll().length);
    }

    // Runs the operation on the saved matrices picked by name
    private static MatrixParameters calculate(int type, String... names) {
        // Names are matched to pickers in order, and 2 is typed into the first field for
        // operations that need a number.
        MatrixParameters screen = open(type);
        pick(screen, names);
        type(screen, "2");
        click(screen, R.string.calculate);
        return screen;
    }

    @Test
    public void errorCodesEmptyInputAndANonSquareSolveShowTheirMessages() {
        save("A", new double[] {1, 2}, new double[] {3, 4});
        save("C", new double[] {1, 2, 3}, new double[] {4, 5, 6});
        save("S", new double[] {1, 2}, new double[] {2, 4});
        save("b", new double[] {1}, new double[] {2}, new double[] {3});
        // E is saved with no rows, for the empty-matrix case of operation 7.
        save("E");
        // The operation numbers follow the runs in operationsOfEachKind. A + C fails because 2x2
        // and 2x3 differ. C is 2x3, so it has no determinant and no left side to solve with. S has
        // determinant 1*4-2*2 = 0, so it cannot be inverted.
        int[][] runs = {
                {1, R.string.message_error_matrices_must_be_same_size_add},
                {6, R.string.message_error_matrix_must_be_square},
                {7, R.string.message_error_matrix_not_invertible},
                {7, R.string.message_error_matrices_cannot_be_empty},
                {8, R.string.message_error_matrix_must_be_square},
        };
        // names[i] gives the matrices picked for runs[i].
        String[][] names = {{"A", "C"}, {"C"}, {"S"}, {"E"}, {"C", "b"}};
        for (int i = 0; i < runs.length; i++) {
            MatrixParameters screen = calculate(runs[i][0], names[i]);
            assertEquals(screen.getText(runs[i][1]), message());
        }
    }

    @Test
    public void aOneByOneInverseAndACrossProductSavedAndUsedAgain() throws Exception {
        save("D", new double[] {4});
        // A 1x1 matrix {4} inverts to 1/4 = 0.25.
        assertTrue(shown(calculate(7, "D")).contains("(0.25)\n"));
        // The cross product (1,2,3) x (4,5,6) = (-3,6,-3) is saved under the name w and then used
        // again, so 2 * w must read (-6, 12, -6).
        MatrixStore.save(MatrixOperations.crossProduct(new NamedMatrix("u", "u", new double[][] {{1, 2, 3}}),
                new NamedMatrix("v", "v", new double[][] {{4, 5, 6}}), "w"));
        assertTrue(shown(calculate(4, "w")).contains("(-6.0, 12.0, -6.0)\n"));
    }

    @Test
    public void theEditorRefusesNoNameAndABadCell() {
        MatrixSaveAs editor = Robolectric.buildActivity(MatrixSaveAs.class).setup().get();
        // An empty name with a 1x1 matrix holding 5: the name check alone refuses it.
        type(editor, "", "1", "1", "5");
        click(editor, R.string.save);
        assertEquals(editor.getText(R.string.message_error_matrix_must_have_name), message());
        // "5x" is not a number, so the save is refused even with a name; the store stays empty
        // after both tries.
        type(editor, "X", "1", "1", "5x");
        click(editor, R.string.save);
        assertEquals(editor.getText(R.string.message_matrix_contains_invalid_number), message());
        assertEquals(0, MatrixStore.loadAll().length);
    }
}
