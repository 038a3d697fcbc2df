/*
 * Click handler that passes every click to RNG.generate for the RNG instance it was built with.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.RNG;

public class RngGenerateListener implements View.OnClickListener {
    final RNG rng;

    public RngGenerateListener(RNG rng){
        this.rng = rng;
    }

    @Override
    public void onClick(View v) {
        RNG.generate(this.rng);
    }

}
