/*
 * Click handler that calls refresh on the regression fixed at construction, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.common.ui.AbstractRegression;

public class RegressionRefreshListener implements View.OnClickListener {
    final AbstractRegression regression;

    public RegressionRefreshListener(AbstractRegression regression) {
        this.regression = regression;
    }

    @Override
    public void onClick(View view) {
        regression.refresh();
    }
}
