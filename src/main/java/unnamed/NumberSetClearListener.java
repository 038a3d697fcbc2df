/*
 * Click listener that clears the bound NumberSet's values only when NumberSet.canClear allows it;
 * otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.NumberSet;

public class NumberSetClearListener implements View.OnClickListener {

    final NumberSet set;

    public NumberSetClearListener(NumberSet set) {
        this.set = set;
    }

    @Override
    public void onClick(View v) {
        if (NumberSet.canClear(set))
            NumberSet.clearValues(set);

    }

}
