/*
 * Lists the saved matrices, reloading them from MatrixStore each time the screen resumes, and a
 * tap opens MatrixSaveAs on the matrix at that position. The options menu starts the new-matrix
 * editor, asks before deleting all, and starts the two conversion screens. The static helpers
 * build labelled rows, pickers, fields and buttons into a vertical layout and show dialogs.
 * MatrixParameters, MatrixSaveAs, MatrixToList and NumberSet build their screens with them, and a
 * picker's position indexes the same array its names came from.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.DefaultCalculation;
import com.zalmetia.calculator.common.ui.NavigationList;
import com.zalmetia.calculator.mathapp.R;

import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.MatrixListConfirmListener;
import unnamed.MatrixListDismissListener;
import unnamed.MatrixStore;
import unnamed.NamedMatrix;
import unnamed.UiUtils;

/**
 * The saved matrices by name and size; a tap edits one. The options menu makes a new matrix,
 * deletes them all, or turns lists into a matrix and a matrix's columns into lists. The matrix
 * and list screens share the view builders below.
 */
public class MatrixList extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Option ids; each must differ so onOptionsItemSelected can tell the items apart.
     */
    private static final int NEW_MENU_ID = 1;
    private static final int DELETE_ALL_MENU_ID = 2;
    private static final int LIST_TO_MATRIX_MENU_ID = 3;
    private static final int MATRIX_TO_LIST_MENU_ID = 4;

    /**
     * Held in the same order as the rows shown, so a row's position indexes it.
     */
    private NamedMatrix[] matrices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.matrix_editor);
    }

    // The editor and the conversions change the saved matrices
    @Override
    protected void onResume() {
        super.onResume();
        // Done here rather than in onCreate, so returning from the editor or a conversion shows
        // the store as it now is.
        refresh(this);
    }

    public static void refresh(MatrixList list) {
        // The array and the view are replaced together, which keeps each position matched to its
        // matrix.
        list.matrices = MatrixStore.loadAll();
        NavigationList view = new NavigationList(list, CalcStrings.getInstance(), names(list.matrices));
        view.setOnItemClickListener(list);
        list.setContentView(view);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the editor on that matrix's id, name and values, so saving there replaces it.
        startActivity(MatrixSaveAs.intent(this, matrices[position]));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, NEW_MENU_ID, 0, R.string.matrix_entry);
        menu.add(0, DELETE_ALL_MENU_ID, 0, R.string.delete_all_matrices);
        menu.add(0, LIST_TO_MATRIX_MENU_ID, 0, R.string.convert_list_to_matrix);
        menu.add(0, MATRIX_TO_LIST_MENU_ID, 0, R.string.convert_matrix_to_list);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case NEW_MENU_ID:
                // No extras, so the editor starts empty with a new timestamp id.
                startActivity(new Intent(this, MatrixSaveAs.class));
                return true;
            case DELETE_ALL_MENU_ID:
                // Asks first; the yes and no answers go to listeners that are given this screen.
                new AlertDialog.Builder(this).setMessage(R.string.delete_all_matrices_question)
                        .setPositiveButton(R.string.yes, new MatrixListConfirmListener(this))
                        .setNegativeButton(R.string.no, new MatrixListDismissListener(this)).show();
                return true;
            case LIST_TO_MATRIX_MENU_ID:
                startActivity(new Intent(this, ListToMatrix.class));
                return true;
            case MATRIX_TO_LIST_MENU_ID:
                startActivity(new Intent(this, MatrixToList.class));
                return true;
        }
        // Ids not added here go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    // Each matrix by its name and size, e.g. "A (2 x 3)"
    static CharSequence[] names(NamedMatrix[] matrices) {
        // An empty array gives no names, and a picker built from it has nothing selected.
        CharSequence[] names = new CharSequence[matrices.length];
        for (int i = 0; i < matrices.length; i++) {
            names[i] = matrices[i].getName() + " (" + matrices[i].getRows() + " x " + matrices[i].getColumns() + ")";
        }
        return names;
    }

    /** A labelled picker of the saved matrices, added to the layout. */
    static Spinner addPicker(LinearLayout layout, CharSequence label, NamedMatrix[] matrices) {
        Spinner picker = new Spinner(layout.getContext());
        // The names follow the array's order, so the picker's position is an index into matrices.
        // With none saved, getSelectedItemPosition gives -1, which callers test for.
        picker.setAdapter(new ArrayAdapter<CharSequence>(layout.getContext(),
                android.R.layout.simple_spinner_item, names(matrices)));
        addRow(layout, label, picker);
        return picker;
    }

    /** A labelled field, added to the layout. */
    static EditText addField(LinearLayout layout, int label, int inputType) {
        EditText field = new EditText(layout.getContext());
        field.setInputType(inputType);
        // The label is a string resource resolved through CalculatorText.
        addRow(layout, CalculatorText.getLocalizedText(label), field);
        return field;
    }

    /**
     * Input type for a number that may be signed and decimal, e.g. -2.5.
     */
    public static final int NUMBER = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
            | InputType.TYPE_NUMBER_FLAG_SIGNED;

    /** A labelled row, added to the layout; the input takes the rest of the row. */
    public static LinearLayout addRow(LinearLayout layout, CharSequence label, View input) {
        TextView labelView = new TextView(layout.getContext());
        labelView.setTextSize(20);
        labelView.setTypeface(CalcStrings.getInstance().getBoldTypeface());
        labelView.setText(label);
        LinearLayout row = new LinearLayout(layout.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(labelView);
        // The label keeps its natural width, and the input's full width fills what the horizontal
        // row leaves.
        input.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(input);
        layout.addView(row);
        return row;
    }

    public static Button addButton(LinearLayout layout, CharSequence text, View.OnClickListener listener) {
        // Made by DefaultCalculation.createButton with CalcStrings' theme, then appended to the
        // layout.
        Button button = DefaultCalculation.createButton(layout.getContext(), CalcStrings.getInstance(), text, listener);
        layout.addView(button);
        return button;
    }

    /**
     * Asks which of the items to take. The dialog keeps each check in picked as it changes, so its
     * OK button only closes it.
     */
    static void choose(Context context, int title, CharSequence[] items, final boolean[] picked,
            DialogInterface.OnClickListener ok) {
        // picked must hold one entry per item. Its values are the checks shown on opening, so
        // reopening with the same array shows the earlier choices.
        new AlertDialog.Builder(context).setTitle(title)
                .setMultiChoiceItems(items, picked, new DialogInterface.OnMultiChoiceClickListener() {
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        picked[which] = isChecked;
                    }
                })
                .setPositiveButton(CalcStrings.getInstance().getMessage(CalcStrings.getInstance().okText), ok)
                .show();
    }

    static void showMessage(Context context, CharSequence message) {
        // One place for the matrix screens' info dialogs, all themed by CalcStrings.
        UiUtils.showInfoDialog(context, CalcStrings.getInstance(), message);
    }
}
