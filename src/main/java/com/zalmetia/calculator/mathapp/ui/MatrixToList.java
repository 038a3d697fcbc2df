/*
 * Turns chosen columns of one saved matrix into new saved lists: the user picks a matrix, then its
 * columns in a check dialog, then saves. pickedMatrix and picked remember the choice. They stay
 * null until the first column pick, and choosing a different matrix starts new picks, so
 * checkInput must pass before save runs. The Save and Cancel buttons hand this screen to their
 * listeners.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.DataListStore;
import unnamed.DismissListener;
import unnamed.MatrixStore;
import unnamed.MatrixToListCloseListener;
import unnamed.MatrixToListSaveListener;
import unnamed.NamedMatrix;
import unnamed.UiUtils;

/**
 * Saves picked columns of a saved matrix as new lists.
 */
public class MatrixToList extends Activity {

    private NamedMatrix[] matrices;
    private Spinner matrixPicker;
    // The matrix whose columns were picked, and the picks
    private NamedMatrix pickedMatrix;
    private boolean[] picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseStrings theme = CalcStrings.getInstance();
        setTitle(R.string.convert_matrix_to_list);
        // Loaded once, so matrix references stay the same for the screen's life and the identity
        // checks below hold.
        matrices = MatrixStore.loadAll();
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        matrixPicker = MatrixList.addPicker(rootLayout, getText(R.string.select_matrix), matrices);
        MatrixList.addButton(rootLayout, getText(R.string.select_column_s), new View.OnClickListener() {
            public void onClick(View view) {
                pickColumns();
            }
        });
        LinearLayout buttonRow = UiUtils.createRowLayout(this);
        MatrixList.addButton(buttonRow, theme.getMessage(theme.saveText), new MatrixToListSaveListener(this));
        MatrixList.addButton(buttonRow, theme.getMessage(theme.cancelText), new MatrixToListCloseListener(this));
        rootLayout.addView(buttonRow);
        setContentView(rootLayout);
    }

    // The picked matrix, or null when none is saved
    private NamedMatrix matrix() {
        int position = matrixPicker.getSelectedItemPosition();
        // An empty picker gives -1, meaning no matrix.
        return position < 0 ? null : matrices[position];
    }

    // Asks which columns of the picked matrix become lists; the dialog's OK is DismissListener
    private void pickColumns() {
        NamedMatrix matrix = matrix();
        if (matrix == null) {
            MatrixList.showMessage(this, getText(R.string.message_please_select_valid_non_empty_source_matrix));
            return;
        }
        // The same matrix keeps its earlier checks; a new one gets all columns unchecked, sized to
        // its column count.
        if (matrix != pickedMatrix) {
            pickedMatrix = matrix;
            picked = new boolean[matrix.getColumns()];
        }
        CharSequence[] names = new CharSequence[picked.length];
        for (int i = 0; i < names.length; i++) {
            // Shown 1-based: index 0 is "Column 1".
            names[i] = getText(R.string.column) + " " + (i + 1);
        }
        MatrixList.choose(this, R.string.select_column_s, names, picked, new DismissListener(this));
    }

    public static void close(MatrixToList screen) {
        screen.finish();
    }

    public static boolean checkInput(MatrixToList screen) {
        NamedMatrix matrix = screen.matrix();
        if (matrix == null || matrix.isEmpty()) {
            MatrixList.showMessage(screen, screen.getText(R.string.message_please_select_valid_non_empty_source_matrix));
            return false;
        }
        // Columns picked for another matrix don't count. Example: picking columns of A, then
        // choosing B in the picker, gives the select-columns message.
        if (matrix == screen.pickedMatrix) {
            for (boolean column : screen.picked) {
                if (column) {
                    return true;
                }
            }
        }
        MatrixList.showMessage(screen, screen.getText(R.string.message_please_select_one_or_more_source_columns));
        return false;
    }

    /** Each picked column becomes a new saved list. */
    public static void save(MatrixToList screen) {
        // Index i is 0-based, matching getColumn; each checked column becomes one new list.
        for (int i = 0; i < screen.picked.length; i++) {
            if (screen.picked[i]) {
                DataListStore.getInstance().addList(screen.pickedMatrix.getColumn(i));
            }
        }
        MatrixList.showMessage(screen, screen.getText(R.string.message_lists_successfully_saved));
    }
}
