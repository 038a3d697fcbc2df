/*
 * Keeps a grid editor's cell text in step with focus changes, and grows an editable grid when the
 * user reaches an edge cell.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

class GridFocusListener implements View.OnFocusChangeListener {
    final GridEditor grid;
    private final int row;
    private final int column;

    GridFocusListener(GridEditor grid, int row, int column) {
        this.grid = grid;
        this.row = row;
        this.column = column;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Saves the text of a cell that is losing focus into cellText, at the row and column taken
        // from the view's int[] tag rather than from this listener's fields.
        if (!hasFocus && v != null && (v instanceof EditText)) {
            int[] tag = (int[]) v.getTag();
            int row = tag[0];
            grid.cellText[row][tag[1]] = ((EditText) v).getText().toString();
        }
        // Runs on both gain and loss of focus. A cell in the last row or column grows the grid by
        // one there; for example, cell (2,1) of a 3x3 grid resizes it to 4x3.
        if (grid.editable) {
            int nr = grid.rowCount;
            int nc = grid.columnCount;
            if (row == grid.rowCount - 1) {
                nr++;
            }
            if (column == grid.columnCount - 1) {
                nc++;
            }
            if (!(nr == grid.rowCount && nc == grid.columnCount)) {
                grid.resize(nr, nc);
            }
        }
        if (hasFocus && grid.focusListener != null) {
            grid.focusListener.onFocusChange(v, true);
        }
    }
}
