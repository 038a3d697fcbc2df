/*
 * Each time the attached adapter view selects an item, this calls TVMSolver's static
 * refreshEnablement with the held solver. Losing the selection does nothing, so enablement keeps
 * its last state.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zalmetia.calculator.mathapp.ui.TVMSolver;

public class SolverSelectionListener implements AdapterView.OnItemSelectedListener {
    final TVMSolver solver;

    public SolverSelectionListener(TVMSolver solver) {
        this.solver = solver;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TVMSolver.refreshEnablement(solver);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
