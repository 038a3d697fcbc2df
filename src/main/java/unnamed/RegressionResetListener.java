/*
 * Click handler that passes the regression fixed at construction to AbstractRegression's static
 * reset method, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.common.ui.AbstractRegression;

public class RegressionResetListener implements View.OnClickListener {
    final AbstractRegression regression;

    public RegressionResetListener(AbstractRegression regression) {
        this.regression = regression;
    }

    @Override
    public void onClick(View view) {
        AbstractRegression.reset(regression);
    }
}
