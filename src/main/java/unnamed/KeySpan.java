package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets the key part of a "key value" row in its own typeface, for both drawing and measuring.
 */
public class KeySpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public KeySpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Sets the same typeface for drawing and measuring, so the measured width matches the
        // drawn key.
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

}
