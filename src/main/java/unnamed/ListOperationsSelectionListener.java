/*
 * Adapter-view selection listener that passes each item selection to
 * ListOperations.handleSelection, ignoring the chosen position, and does nothing when the
 * selection is cleared.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zalmetia.calculator.common.ui.matrix.ListOperations;

public class ListOperationsSelectionListener implements AdapterView.OnItemSelectedListener {
    final ListOperations operations;

    public ListOperationsSelectionListener(ListOperations operations) {
        this.operations = operations;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        ListOperations.handleSelection(this.operations);
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
