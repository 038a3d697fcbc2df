/*
 * Toggles the row's first button label on each click, reading the label's current text to decide.
 */
package unnamed;

import android.view.View;

/**
 * Switches the row's first range end between " <" and " ≤".
 */
public class FirstButtonListener implements View.OnClickListener {
    final FunctionRow row;

    public FirstButtonListener(FunctionRow row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        // Any text other than LABEL_LT turns into LABEL_LT.
        row.getFirstButton().setText(PlotFunction.LABEL_LT.equals(row.getFirstButton().getText().toString())
                ? PlotFunction.LABEL_LE : PlotFunction.LABEL_LT);
    }
}
