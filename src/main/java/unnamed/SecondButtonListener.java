/*
 * Flips the row's second button label on each click.
 */
package unnamed;

import android.view.View;

/**
 * Switches the row's second range end between " <" and " ≤".
 */
public class SecondButtonListener implements View.OnClickListener {
    final FunctionRow row;

    public SecondButtonListener(FunctionRow row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        // Only text equal to LABEL_LT turns into LABEL_LE; any other text becomes LABEL_LT.
        row.getSecondButton().setText(PlotFunction.LABEL_LT.equals(row.getSecondButton().getText().toString())
                ? PlotFunction.LABEL_LE : PlotFunction.LABEL_LT);
    }
}
