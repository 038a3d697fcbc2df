/*
 * Copies an edited cell's text into the grid's cellText on every key event, using the view's int[]
 * tag as row and column.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

class GridKeyListener implements View.OnKeyListener {
    final GridEditor grid;

    GridKeyListener(GridEditor grid) {
        this.grid = grid;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] tag = (int[]) v.getTag();
            grid.cellText[tag[0]][tag[1]] = ((EditText) v).getText().toString();
        }
        // Returns false so the key is not consumed and the EditText still handles it.
        return false;
    }
}
