/*
 * Runnable that asks the input method manager to show the soft keyboard for the view that has
 * focus in the given calculation when it runs. It passes 0, so no extra show flags are set.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zalmetia.calculator.common.ui.DefaultCalculation;

public class ShowKeyboardTask implements Runnable {

    final DefaultCalculation calculation;

    public ShowKeyboardTask(DefaultCalculation calculation) {
        this.calculation = calculation;
    }

    @Override
    public void run() {

        InputMethodManager imm = (InputMethodManager) calculation.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(calculation.getCurrentFocus(), 0);

    }
}
