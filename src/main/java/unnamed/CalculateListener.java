/*
 * On each click, calls UiUtils.hideKeyboard with the held activity, then passes the held TVMSolver
 * to its static solve method; both references are fixed at construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zalmetia.calculator.mathapp.ui.TVMSolver;

public class CalculateListener implements View.OnClickListener {
    private final Activity activity;
    final TVMSolver solver;

    public CalculateListener(TVMSolver solver, Activity activity) {
        this.solver = solver;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UiUtils.hideKeyboard(activity);
        TVMSolver.solve(solver);
    }
}
