/*
 * Extends BaseCalculator. init loads the inherited key-label fields from string resources, and
 * pressKey updates one caption button before handing every key to the base class. The degree and
 * radian labels are both the keys it watches and the captions it writes, so each label is read
 * once in init and reused for both jobs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;

import com.zalmetia.calculator.mathapp.R;

/**
 * A calculator whose angle keys are the degree and radian labels, with one button whose caption
 * tracks the angle unit.
 */
public class KeypadCalculator extends BaseCalculator {

    private Button angleButton;

    public KeypadCalculator(HistoryDisplay display, Button button, Context ctx) {
        super(display, ctx);
        this.angleButton = button;
    }

    /**
     * pressKey compares incoming keys against these fields, so init must have run before the first
     * key press or the comparisons meet null fields.
     */
    @Override
    protected void init(Context ctx) {
        Resources resources = ctx.getResources();
        clearKey = resources.getString(R.string.calc_clear);
        degreesKey = resources.getString(R.string.calc_degrees);
        radiansKey = resources.getString(R.string.calc_radians);
        deleteKey = resources.getString(R.string.calc_del);
        divideKey = resources.getString(R.string.calc_divide);
        memoryStoreKey = resources.getString(R.string.calc_memory_in);
        memoryRecallKey = resources.getString(R.string.calc_memory_out);
        piKey = resources.getString(R.string.calc_pi);
        cubeRootKey = resources.getString(R.string.calc_cube_root);
        sqrtKey = resources.getString(R.string.calc_square_root);
        squareKey = resources.getString(R.string.calc_x_square);
    }

    @Override
    public void pressKey(String key) throws EvaluationException {
        // the button shows the other angle unit after each switch
        if (!degreesKey.equalsIgnoreCase(key)) {
            if (radiansKey.equalsIgnoreCase(key)) {
                angleButton.setText(degreesKey);
                angleButton.invalidate();
                // invalidate asks for a redraw from the calling thread, and postInvalidate queues
                // one through the view's message loop, so a redraw is requested whichever thread
                // presses the key.
                angleButton.postInvalidate();
            }
        } else {
            angleButton.setText(radiansKey);
            angleButton.invalidate();
            angleButton.postInvalidate();
        }
        // Every key, including both angle keys, reaches the base class after the caption update,
        // so the caption has already changed if the base class throws.
        super.pressKey(key);
    }
}
