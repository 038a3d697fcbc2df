/*
 * On each click the keyboard is hidden first, using the stored activity. The plot then starts
 * through the static ScatterPlotChoice.triggerPlot with the held choice.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zalmetia.calculator.mathapp.ui.ScatterPlotChoice;

/**
 * Hides the keyboard and triggers the plot for the choice.
 */
public class ScatterPlotClickListener implements View.OnClickListener {

    final ScatterPlotChoice choice;
    private final Activity activity;

    public ScatterPlotClickListener(ScatterPlotChoice choice, Activity activity) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UiUtils.hideKeyboard(activity);
        ScatterPlotChoice.triggerPlot(choice);
    }

}
