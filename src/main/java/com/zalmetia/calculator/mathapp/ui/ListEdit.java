package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.R;

import java.util.Arrays;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.DataList;
import unnamed.DataListStore;
import unnamed.GridEditor;
import unnamed.GridListener;
import unnamed.UiUtils;

/**
 * The list editor: each saved list is one grid row, shown as one table column under its name, with
 * the element numbers in column 0. Focusing the last list or element grows the grid; Save replaces
 * the saved lists with the grid's.
 */
public class ListEdit extends Activity implements GridListener {

    private BaseStrings theme;
    private GridEditor grid;
    // The header row of list names, then one row per element
    private TableLayout table;
    private TableRow header;
    // Takes the focus from the cells, so none is focused while the table is built again
    private LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        setTitle(R.string.edit_lists);
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        // Lets the layout take focus in touch mode. Without it, save's requestFocus would leave
        // the cell focused and its text out of the grid.
        rootLayout.setFocusableInTouchMode(true);
        LinearLayout buttonRow = UiUtils.createRowLayout(this);
        MatrixList.addButton(buttonRow, theme.getMessage(theme.saveText), new View.OnClickListener() {
            public void onClick(View view) {
                save();
            }
        });
        rootLayout.addView(buttonRow);
        table = new TableLayout(this);
        table.setBackgroundResource(theme.getRoundedRectDrawable());
        HorizontalScrollView sideways = new HorizontalScrollView(this);
        sideways.addView(table);
        rootLayout.addView(sideways);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rootLayout);
        setContentView(scroller);
        grid = new GridEditor(this);
        grid.setObserver(this);
        grid.setEditable(true);
        load();
    }

    // A list keeps the grid row of its id, so saving gives each list its name again
    private void load() {
        DataList[] lists = DataListStore.getInstance().getAllLists();
        // With no saved lists, the grid still has one blank cell for the first value.
        String[][] cells = {{""}};
        if (lists != null) {
            int size = 1;
            for (DataList list : lists) {
                size = Math.max(size, list.getRowCount());
            }
            // Row i holds the list with id i, so the last list must carry the highest id, and
            // unused ids give blank rows. Example: ids 0 and 2 give 3 rows, with row 1 blank.
            // Every row has at least one cell.
            cells = new String[lists[lists.length - 1].getId() + 1][size];
            for (String[] row : cells) {
                Arrays.fill(row, "");
            }
            for (DataList list : lists) {
                for (int i = 0; i < list.getRowCount(); i++) {
                    cells[list.getId()][i] = Double.toString(list.getValues()[i]);
                }
            }
        } else if (DataListStore.getInstance().hasError()) {
            showMessage(theme.getMessage(theme.dataSetFailedToLoadMessage));
        }
        grid.setCells(cells);
    }

    private void save() {
        UiUtils.hideKeyboard(this);
        // The focused cell hands its text to the grid as it loses focus.
        rootLayout.requestFocus();
        try {
            DataListStore.getInstance().setLists((String[][]) grid.getCells());
        } catch (Exception e) {
            showMessage(theme.getMessage(theme.savingRecordStoreErrorMessage));
            return;
        }
        // Shows the lists as saved: blank and invalid cells are gone.
        load();
    }

    private TextView label(CharSequence text, int column) {
        TextView label = new TextView(this);
        label.setTypeface(theme.getBoldTypeface());
        label.setGravity(android.view.Gravity.CENTER);
        label.setText(text);
        label.setLayoutParams(new TableRow.LayoutParams(column));
        return label;
    }

    /**
     * Lists were added at the end of the grid: their names join the header and their cells the
     * element rows shown so far.
     */
    public void onRowsAdded(int added) {
        for (int row = grid.getRowCount() - added; row < grid.getRowCount(); row++) {
            // Table column 0 holds the element numbers, so grid row r goes in table column r + 1.
            header.addView(label(DataListStore.LIST_NAME_PREFIX + (row + 1), row + 1));
            // Child 0 is the header. Right after a rebuild there are no element rows yet, and
            // onColumnsAdded then makes them with every list.
            for (int col = 0; col < table.getChildCount() - 1; col++) {
                ((TableRow) table.getChildAt(col + 1)).addView(grid.getView(row, col, null, table));
            }
        }
    }

    /**
     * Elements were added at the end of the grid: each gets its row of cells, one per list.
     */
    public void onColumnsAdded(int added) {
        // Starts after the element rows already shown rather than from added, so no row is built
        // twice. Example: 4 children and 5 grid columns build elements 4 and 5.
        for (int col = table.getChildCount() - 1; col < grid.getColumnCount(); col++) {
            TableRow elementRow = new TableRow(this);
            elementRow.addView(label(Integer.toString(col + 1), 0));
            for (int row = 0; row < grid.getRowCount(); row++) {
                elementRow.addView(grid.getView(row, col, null, table));
            }
            table.addView(elementRow);
        }
    }

    /**
     * The grid was reset: the table is built again.
     */
    public void onCellsChanged() {
        table.removeAllViews();
        // onRowsAdded adds the list names to header, so header must exist first.
        header = new TableRow(this);
        header.addView(label("", 0));
        table.addView(header);
        onRowsAdded(grid.getRowCount());
        onColumnsAdded(grid.getColumnCount());
    }

    private void showMessage(CharSequence message, Object... args) {
        UiUtils.showInfoDialog(this, theme, message, args);
    }
}
