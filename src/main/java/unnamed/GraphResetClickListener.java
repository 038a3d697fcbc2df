/*
 * Click handler that hides the keyboard through the layout's activity and then asks the layout's
 * controller to reset.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.common.ui.graphing.calculations.GraphCalculationLayout;

public class GraphResetClickListener implements View.OnClickListener {
    final GraphCalculationLayout layout;

    public GraphResetClickListener(GraphCalculationLayout layout) {
        this.layout = layout;
    }

    public void onClick(View v) {
        UiUtils.hideKeyboard(layout.activity);
        layout.controller.reset();
    }
}
