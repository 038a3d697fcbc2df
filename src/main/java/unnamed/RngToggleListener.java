/*
 * Click handler that toggles its RNG on each click, but only when RNG.canToggle allows it.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.RNG;

public class RngToggleListener implements View.OnClickListener {
    final RNG rng;

    public RngToggleListener(RNG rng){
        this.rng = rng;
    }

    @Override
    public void onClick(View v) {
        if(RNG.canToggle(rng)){
            RNG.toggle(rng);
        }

    }
}
