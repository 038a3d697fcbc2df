/*
 * Horizontal row of two white text labels, neither focusable nor clickable, that share the width
 * through equal layout weights and sit inside three pixels of vertical padding. The setters change
 * each label's text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplitLabelRow extends LinearLayout {
    private TextView leftLabel;
    private TextView rightLabel;

    public SplitLabelRow(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setPadding(0, 3, 0, 3);
        leftLabel = new TextView(context);
        // A weight of 1.0 on both labels splits the space evenly between them.
        leftLabel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f));
        leftLabel.setFocusable(false);
        leftLabel.setTextColor(Color.WHITE);
        leftLabel.setClickable(false);
        addView(leftLabel);
        rightLabel = new TextView(context);
        rightLabel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f));
        rightLabel.setFocusable(false);
        rightLabel.setTextColor(Color.WHITE);
        rightLabel.setClickable(false);
        addView(rightLabel);
    }

    public void setLeftText(String txt) {
        leftLabel.setText(txt);
    }

    public void setRightText(String txt) {
        rightLabel.setText(txt);
    }
}
