package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of editable cells: its model, the view of each cell and the events it reports to a
 * GridListener.
 */
public interface GridAdapter {
    void appendRow(double[] rowData);

    int getCellCount();

    Object[][] getCells();

    Object getCellValue(int rowIndex, int columnIndex);

    int getColumnCount();

    int getRowCount();

    /**
     * Selection and focus are separate indexes, each with its own setter.
     */
    int getSelectionIndex();

    int getFocusIndex();

    boolean hasCells();

    View getView(int row, int col, View convert, ViewGroup recycle);

    void resetRows(Object[] rows);

    void setSelectionIndex(int newRowIndex);

    void setValues(double[][] values);

    void setCellValue(int rowIndex, int colIndex, Object cellValue);

    void setFocusIndex(int focusIndex);

    void setFocusListener(View.OnFocusChangeListener focusListener);

    /**
     * This observer receives the GridListener events.
     */
    void setObserver(GridListener observer);

    void setCells(Object[][] cells);

    void resize(int l, int m);

    void notifyDataChanged();

    void setEditable(boolean editable);
}
