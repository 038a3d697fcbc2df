/*
 * Builds a screen that turns picked saved lists into one new matrix. onCreate reads the saved
 * lists once and sizes the picked flags to match them. pickLists shows the list names with those
 * same flags, so choices made in the picker land in the array that rows() and convertInput read
 * later. hasValidInput checks that lists exist, that at least one is picked, that a picked list
 * has elements and that a name was typed. convertInput then sizes the matrix from the longest
 * picked list and writes each picked list down its own column.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.DataList;
import unnamed.DataListStore;
import unnamed.ListToMatrixClickListener;
import unnamed.ListToMatrixDismissListener;
import unnamed.MatrixConvertListener;
import unnamed.MatrixStore;
import unnamed.NamedMatrix;
import unnamed.NumberFormatter;

/**
 * Saves picked lists as the columns of a new matrix. A shorter list leaves its column's last
 * values 0.
 */
public class ListToMatrix extends Activity {

    private BaseStrings theme;
    // The saved lists, or null when there are none
    private DataList[] lists;
    private boolean[] picked;
    private EditText nameField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        setTitle(R.string.convert_list_to_matrix);
        lists = DataListStore.getInstance().getAllLists();
        // With no saved lists the flags array is empty, so rows() gives -1 and the loops in
        // convertInput do nothing.
        picked = new boolean[lists == null ? 0 : lists.length];
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        MatrixList.addButton(rootLayout, getText(R.string.select_list_s), new ListToMatrixClickListener(this));
        nameField = MatrixList.addField(rootLayout, R.string.matrix_name, InputType.TYPE_CLASS_TEXT);
        MatrixList.addButton(rootLayout, theme.getMessage(theme.saveText), new MatrixConvertListener(this));
        setContentView(rootLayout);
    }

    /**
     * Asks which saved lists become the matrix's columns: the first step of the conversion. The
     * picker's OK is ListToMatrixDismissListener.
     */
    public static void pickLists(ListToMatrix screen) {
        if (screen.lists == null) {
            MatrixList.showMessage(screen, screen.getText(R.string.message_there_are_no_saved_lists));
            return;
        }
        // Names keep the lists' order, so entry i in the picker stands for lists[i] and its flag
        // picked[i].
        CharSequence[] names = new CharSequence[screen.lists.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = screen.lists[i].toString();
        }
        MatrixList.choose(screen, R.string.select_list_s, names, screen.picked, new ListToMatrixDismissListener(screen));
    }

    // The longest picked list's length, or -1 when none is picked
    private int rows() {
        int rows = -1;
        for (int i = 0; i < picked.length; i++) {
            if (picked[i]) {
                rows = Math.max(rows, lists[i].getRowCount());
            }
        }
        return rows;
    }

    public static boolean hasValidInput(ListToMatrix screen) {
        int message;
        if (screen.lists == null) {
            message = R.string.message_there_are_no_saved_lists;
        } else if (screen.rows() < 0) {
            message = R.string.message_please_select_one_or_more_source_lists;
        } else if (screen.rows() == 0) {
            message = R.string.message_none_selected_lists_have_rows;
        } else if (screen.nameField.getText().toString().trim().length() == 0) {
            message = R.string.message_please_enter_valid_matrix_name;
        } else {
            return true;
        }
        MatrixList.showMessage(screen, screen.getText(message));
        return false;
    }

    /** Saves each picked list as a column of the new matrix, in the lists' order. */
    public static void convertInput(ListToMatrix screen) {
        int columns = 0;
        for (boolean column : screen.picked) {
            columns += column ? 1 : 0;
        }
        // Example: picked lists of lengths 3 and 5 give a 5 by 2 array, and rows 3 and 4 of the
        // first column keep Java's default 0. This relies on hasValidInput having passed first,
        // since rows() can be -1 here.
        double[][] values = new double[screen.rows()][columns];
        int column = 0;
        for (int i = 0; i < screen.picked.length; i++) {
            if (screen.picked[i]) {
                for (int row = 0; row < screen.lists[i].getRowCount(); row++) {
                    values[row][column] = screen.lists[i].getValues()[row];
                }
                // The column index moves on only for picked lists, so unpicked lists leave no
                // empty column.
                column++;
            }
        }
        MatrixStore.save(new NamedMatrix(NumberFormatter.timestampId(),
                screen.nameField.getText().toString().trim(), values));
        MatrixList.showMessage(screen, screen.getText(R.string.message_matrix_successfully_saved));
    }
}
