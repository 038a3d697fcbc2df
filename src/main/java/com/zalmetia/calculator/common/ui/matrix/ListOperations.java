/*
 * Builds, in code, a form of pickers and a number field, and runs one of four element-wise
 * operations on saved lists. onCreate lays out the rows and adds the run button through show.
 * onResume refills the source, second-list and target pickers from DataListStore each time the
 * screen comes back. The selection and click listeners call back into handleSelection and
 * handleClick, which swap the input rows or run calculate. calculate reads the pickers, computes
 * with VectorMath and hands the values to store, which writes them and opens the list editor;
 * TransformList reuses show, fillPickers and store.
 */
package com.zalmetia.calculator.common.ui.matrix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.zalmetia.calculator.mathapp.R;
import com.zalmetia.calculator.mathapp.ui.MatrixList;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.DataList;
import unnamed.DataListStore;
import unnamed.DimensionException;
import unnamed.ListOperationsClickListener;
import unnamed.ListOperationsSelectionListener;
import unnamed.MatrixOperation;
import unnamed.UiUtils;
import unnamed.VectorMath;

/**
 * Adds, subtracts or multiplies two saved lists element by element, or multiplies one by a number,
 * and stores the result in the target list or a new one; the list editor then shows it.
 */
public class ListOperations extends Activity {

    /** The picker's operations: their codes in CalculatorText.getMatrixOperationName. */
    private static final int[] OPERATIONS = {MatrixOperation.TYPE_ADD, MatrixOperation.TYPE_SUBTRACT,
            MatrixOperation.TYPE_MULTIPLY, MatrixOperation.TYPE_SCALAR_MULTIPLY};
    /**
     * Compared with the picked OPERATIONS entry to choose between the number field and the second
     * list picker.
     */
    private static final int SCALAR_MULTIPLICATION = MatrixOperation.TYPE_SCALAR_MULTIPLY;
    /** getMatrixErrorMessage's code for vectors of different sizes. */
    private static final int SIZE_ERROR = 71;

    private BaseStrings theme;
    private Spinner operationPicker;
    private Spinner sourcePicker;
    private Spinner otherPicker;
    private Spinner targetPicker;
    /**
     * otherRow and scalarRow are the whole labelled rows returned by MatrixList.addRow, so
     * showInputs hides a row together with its label; exactly one of the two is visible at a time.
     */
    private LinearLayout otherRow;
    private LinearLayout scalarRow;
    private EditText scalarField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        setTitle(theme.getMessage(theme.listOperationsText));
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        LinearLayout inputsLayout = new LinearLayout(this);
        inputsLayout.setOrientation(LinearLayout.VERTICAL);
        inputsLayout.setBackgroundResource(theme.getRoundedRectDrawable());
        rootLayout.addView(inputsLayout);
        // Names are built in OPERATIONS order, so a picker position indexes OPERATIONS directly in
        // showInputs and calculate.
        CharSequence[] names = new CharSequence[OPERATIONS.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = CalculatorText.getMatrixOperationName(OPERATIONS[i]);
        }
        operationPicker = new Spinner(this);
        operationPicker.setAdapter(new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, names));
        // Changing the operation comes back through handleSelection to swap the number row and the
        // second-list row.
        operationPicker.setOnItemSelectedListener(new ListOperationsSelectionListener(this));
        inputsLayout.addView(operationPicker);
        sourcePicker = new Spinner(this);
        MatrixList.addRow(inputsLayout, theme.getMessage(theme.sourceListText), sourcePicker);
        otherPicker = new Spinner(this);
        // The second list's row reuses the source label.
        otherRow = MatrixList.addRow(inputsLayout, theme.getMessage(theme.sourceListText), otherPicker);
        scalarField = new EditText(this);
        scalarField.setInputType(MatrixList.NUMBER);
        scalarRow = MatrixList.addRow(inputsLayout, CalculatorText.getLocalizedText(R.string.scalar_value), scalarField);
        targetPicker = new Spinner(this);
        MatrixList.addRow(inputsLayout, theme.getMessage(theme.targetListText), targetPicker);
        // show comes after every row is added, since it wraps rootLayout in a ScrollView and makes
        // that the content.
        show(this, rootLayout, theme.getMessage(theme.calculateText), new ListOperationsClickListener(this));
        // Run once here so the rows match the first selection, position 0 (add), before any
        // selection event arrives.
        showInputs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists may have changed in the list editor since the pickers were filled.
        otherPicker.setAdapter(new ArrayAdapter<DataList>(this, android.R.layout.simple_spinner_item,
                fillPickers(this, sourcePicker, targetPicker)));
    }

    /** Adds the run button below the inputs and shows the screen. */
    static void show(Activity screen, LinearLayout rootLayout, CharSequence text, View.OnClickListener listener) {
        // The button row goes after the inputs so it sits at the bottom, and the whole root
        // scrolls so a long form stays reachable.
        LinearLayout buttonRow = UiUtils.createRowLayout(screen);
        MatrixList.addButton(buttonRow, text, listener);
        rootLayout.addView(buttonRow);
        ScrollView scroller = new ScrollView(screen);
        scroller.addView(rootLayout);
        screen.setContentView(scroller);
    }

    /**
     * The saved lists as the source choices; the target may also be a new list, first. Returns the
     * lists.
     */
    static DataList[] fillPickers(Activity screen, Spinner source, Spinner target) {
        DataList[] lists = DataListStore.getInstance().getAllLists();
        // A null from the store becomes an empty array, so the adapters and the copy below still
        // work; the source picker is then empty and its selected item is null, which calculate and
        // transform report as no saved lists.
        if (lists == null) {
            lists = new DataList[0];
        }
        source.setAdapter(new ArrayAdapter<DataList>(screen, android.R.layout.simple_spinner_item, lists));
        // Target choices are one longer than the lists: index 0 is the new-list text and list i
        // sits at i + 1; with saved lists A and B the target picker shows new list, A, B.
        Object[] targets = new Object[lists.length + 1];
        targets[0] = CalcStrings.getInstance().getMessage(CalcStrings.getInstance().newListText);
        System.arraycopy(lists, 0, targets, 1, lists.length);
        target.setAdapter(new ArrayAdapter<Object>(screen, android.R.layout.simple_spinner_item, targets));
        return lists;
    }

    /**
     * Stores the values in the target, a saved list or the new-list entry, and opens the list
     * editor on them.
     */
    static void store(Activity screen, double[] values, Object target) {
        // The target is either a DataList, overwritten by its id, or the new-list text at position
        // 0, which appends a new list.
        if (target instanceof DataList) {
            DataListStore.getInstance().setList(values, ((DataList) target).getId());
        } else {
            DataListStore.getInstance().addList(values);
        }
        // The list editor opens whichever branch ran; its class is looked up through CalcStrings.
        screen.startActivity(new Intent(screen, CalcStrings.getInstance().getListEditClass()));
    }

    public static void handleSelection(ListOperations screen) {
        screen.showInputs();
    }

    public static void handleClick(ListOperations screen) {
        screen.calculate();
    }

    // Multiplying by a number takes the number field; the others take a second list.
    private void showInputs() {
        boolean scalar = OPERATIONS[operationPicker.getSelectedItemPosition()] == SCALAR_MULTIPLICATION;
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        otherRow.setVisibility(scalar ? View.GONE : View.VISIBLE);
        scalarRow.setVisibility(scalar ? View.VISIBLE : View.GONE);
    }

    private void calculate() {
        // The soft keyboard is closed first so the message dialog or the list editor is not
        // covered by it.
        UiUtils.hideKeyboard(this);
        DataList source = (DataList) sourcePicker.getSelectedItem();
        // A null source means the store had no lists when the pickers were filled.
        if (source == null) {
            showMessage(theme.getMessage(theme.noSavedListsMessage));
            return;
        }
        int operation = OPERATIONS[operationPicker.getSelectedItemPosition()];
        double[] values = source.getValues();
        // Read for every operation, though scalar multiplication does not use it.
        DataList other = (DataList) otherPicker.getSelectedItem();
        double[] result;
        try {
            if (operation == SCALAR_MULTIPLICATION) {
                // The field is trimmed before parsing; 2.5 scales every value by 2.5, while empty
                // or non-numeric text throws NumberFormatException and shows the invalid-number
                // message naming the scalar field.
                result = VectorMath.scale(values, Double.parseDouble(scalarField.getText().toString().trim()));
            } else if (operation == MatrixOperation.TYPE_ADD) {
                result = VectorMath.add(values, other.getValues());
            } else if (operation == MatrixOperation.TYPE_SUBTRACT) {
                result = VectorMath.subtract(values, other.getValues());
            } else {
                // The remaining operation is element-wise multiplication.
                result = VectorMath.multiply(values, other.getValues());
            }
        } catch (NumberFormatException e) {
            showMessage(theme.getMessage(theme.notValidNumberMessage), CalculatorText.getLocalizedText(R.string.scalar_value));
            return;
        } catch (DimensionException e) {
            showMessage(CalculatorText.getMatrixErrorMessage(SIZE_ERROR));
            return;
        }
        // Reached only when the computation succeeded; the result goes to the picked target.
        store(this, result, targetPicker.getSelectedItem());
    }

    private void showMessage(CharSequence message, Object... args) {
        UiUtils.showInfoDialog(this, theme, message, args);
    }
}
