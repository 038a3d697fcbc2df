/*
 * Click listener that forwards every click to the static ListOperations.handleClick for the
 * operations object it was built with.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.common.ui.matrix.ListOperations;

public class ListOperationsClickListener implements View.OnClickListener {
    final ListOperations operations;

    public ListOperationsClickListener(ListOperations operations) {
        this.operations = operations;
    }

    public void onClick(View v) {
        ListOperations.handleClick(this.operations);
    }
}
