package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.GridEditor;
import unnamed.MatrixOperations;
import unnamed.MatrixSaveClickListener;
import unnamed.MatrixStore;
import unnamed.NamedMatrix;
import unnamed.NumberFormatter;

/**
 * The matrix editor: a name, the size and the grid of values. It opens on a saved matrix to change
 * it, on an operation's result to save it, or empty for a new matrix.
 */
public class MatrixSaveAs extends Activity {

    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String VALUES = "values";

    private BaseStrings theme;
    // The matrix's id in the store; saving again replaces it
    private String id;
    private EditText nameField;
    private EditText rowsField;
    private EditText columnsField;
    // Each matrix column is a grid row, as matrix_values is keyed (col, row); the grid shows its
    // rows as table columns
    private GridEditor grid;
    private TableLayout table;
    private boolean saved;

    /** Opens the editor on the matrix. */
    public static Intent intent(Context context, NamedMatrix matrix) {
        // The category goes out as the id, so an edit saved from this intent keeps the same store
        // entry.
        return new Intent(context, MatrixSaveAs.class).putExtra(ID, matrix.getCategory())
                .putExtra(NAME, matrix.getName()).putExtra(VALUES, matrix.getValues());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        setTitle(R.string.matrix_entry);
        id = getIntent().getStringExtra(ID);
        // With no id, as for a new matrix, a fresh timestamp id is made, so the first save adds a
        // matrix.
        if (id == null) {
            id = NumberFormatter.timestampId();
        }
        double[][] values = (double[][]) getIntent().getSerializableExtra(VALUES);
        if (values == null) {
            values = new double[0][0];
        }
        // The column count comes from the first row. With no rows, it is 0, which gives an empty 0
        // x 0 editor.
        int columns = values.length == 0 ? 0 : values[0].length;
        grid = new GridEditor(this);
        // Arguments are (matrix columns, matrix rows), matching resize() below. With the grid
        // turned this way, the grid's column count is the matrix's row count.
        grid.resize(columns, values.length);
        // Values are only copied in when there are cells to fill.
        if (columns > 0) {
            grid.setValues(MatrixOperations.transpose(values));
        }
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        nameField = MatrixList.addField(rootLayout, R.string.matrix_name, InputType.TYPE_CLASS_TEXT);
        nameField.setText(getIntent().getStringExtra(NAME));
        rowsField = MatrixList.addField(rootLayout, R.string.number_of_rows, InputType.TYPE_CLASS_NUMBER);
        rowsField.setText(Integer.toString(values.length));
        columnsField = MatrixList.addField(rootLayout, R.string.number_of_columns, InputType.TYPE_CLASS_NUMBER);
        columnsField.setText(Integer.toString(columns));
        // Each edit of either size field resizes the grid at once.
        TextWatcher resizer = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                resize();
            }
        };
        rowsField.addTextChangedListener(resizer);
        columnsField.addTextChangedListener(resizer);
        MatrixList.addButton(rootLayout, theme.getMessage(theme.saveText), new MatrixSaveClickListener(this));
        table = new TableLayout(this);
        HorizontalScrollView wide = new HorizontalScrollView(this);
        wide.addView(table);
        rootLayout.addView(wide);
        showGrid();
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rootLayout);
        setContentView(scroller);
    }

    // A size that does not parse leaves the grid as it is
    private void resize() {
        try {
            grid.resize(Integer.parseInt(columnsField.getText().toString().trim()),
                    Integer.parseInt(rowsField.getText().toString().trim()));
        } catch (NumberFormatException e) {
            // An empty or half-typed size, or other text that is not a number, fails to parse. The
            // grid then stays as it was until both fields parse.
            return;
        }
        showGrid();
    }

    private void showGrid() {
        table.removeAllViews();
        // One table row per matrix row. For example, a 2 x 3 matrix gives 2 table rows of 3 cells
        // each.
        for (int row = 0; row < grid.getColumnCount(); row++) {
            TableRow tableRow = new TableRow(this);
            for (int column = 0; column < grid.getRowCount(); column++) {
                tableRow.addView(grid.getView(column, row, null, tableRow));
            }
            table.addView(tableRow);
        }
    }

    /**
     * Saves the matrix when it has a name and every cell holds a number; else tells what is wrong.
     */
    public void save() {
        // Cleared first, so afterSave reports only a save that got through this call.
        saved = false;
        // The cell being typed in hands its text to the grid as it loses focus.
        View focused = getWindow().getDecorView().findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        String name = nameField.getText().toString().trim();
        if (name.length() == 0) {
            MatrixList.showMessage(this, getText(R.string.message_error_matrix_must_have_name));
            return;
        }
        // Indexed [matrix row][matrix column], the same shape NamedMatrix was given at the start.
        double[][] values = new double[grid.getColumnCount()][grid.getRowCount()];
        try {
            for (int row = 0; row < values.length; row++) {
                for (int column = 0; column < grid.getRowCount(); column++) {
                    // An empty cell fails to parse, so the whole matrix must be filled before it
                    // saves.
                    values[row][column] = Double.parseDouble(grid.getCellValue(column, row).toString().trim());
                }
            }
        } catch (NumberFormatException e) {
            MatrixList.showMessage(this, getText(R.string.message_matrix_contains_invalid_number));
            return;
        }
        // The id is kept from when the editor opened, so saving twice replaces the same matrix.
        MatrixStore.save(new NamedMatrix(id, name, values));
        saved = true;
    }

    /** After a good save, says so and goes back. */
    public static void afterSave(final MatrixSaveAs screen) {
        // A save that stopped on a message leaves the editor open.
        if (!screen.saved) {
            return;
        }
        BaseStrings theme = screen.theme;
        // The dialog cannot be cancelled, so only its OK closes the editor.
        new AlertDialog.Builder(screen).setTitle(theme.getMessage(theme.infoText))
                .setMessage(R.string.message_matrix_successfully_saved)
                .setCancelable(false)
                .setPositiveButton(theme.getMessage(theme.okText), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        screen.finish();
                    }
                }).show();
    }
}
