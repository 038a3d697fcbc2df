/*
 * Click handler that passes the regression fixed at construction to AbstractRegression's static
 * clear method, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.common.ui.AbstractRegression;

public class RegressionClearListener implements View.OnClickListener {
    final AbstractRegression regression;

    public RegressionClearListener(AbstractRegression regression) {
        this.regression = regression;
    }

    @Override
    public void onClick(View view) {
        AbstractRegression.clear(regression);
    }
}
