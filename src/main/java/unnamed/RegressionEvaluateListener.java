/*
 * Click handler that calls evaluate on the regression fixed at construction, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.common.ui.AbstractRegression;

public class RegressionEvaluateListener implements View.OnClickListener {
    final AbstractRegression regression;

    public RegressionEvaluateListener(AbstractRegression regression) {
        this.regression = regression;
    }

    @Override
    public void onClick(View view) {
        regression.evaluate();
    }
}
