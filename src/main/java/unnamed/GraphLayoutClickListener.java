/*
 * Click handler for a graph calculation layout. It hides the keyboard first; then, only with valid
 * input, it clears results when a clear is pending, and it recalculates and shows results only
 * when auto-calculate is on and the inputs have changed.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.common.ui.graphing.calculations.GraphCalculationLayout;

public class GraphLayoutClickListener implements View.OnClickListener {
    final GraphCalculationLayout layout;

    public GraphLayoutClickListener(GraphCalculationLayout layout) {
        this.layout = layout;
    }

    public void onClick(View v) {
        UiUtils.hideKeyboard(layout.activity);
        if (layout.hasValidInput()) {
            if (layout.clearPending) {
                layout.clearResults();
            }
            if (layout.autoCalculate &&
                layout.inputsChanged) {
                layout.calculate();
                layout.showResults();
            }
        }
    }
}
