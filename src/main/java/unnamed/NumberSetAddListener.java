/*
 * Click listener that passes the bound NumberSet to NumberSet.addValue each time its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.NumberSet;

public class NumberSetAddListener implements View.OnClickListener {

    final NumberSet set;

    public NumberSetAddListener(NumberSet set) {
        this.set = set;
    }

    @Override
    public void onClick(View v) {
        NumberSet.addValue(set);

    }

}
