/*
 * Shows a scrolling log of entries and results inside a vertical container. One editable entry
 * TextView at the bottom receives typed input, and addResult freezes it, appends a right-aligned
 * result line and starts a new entry line. The entryView field points at the current input line,
 * and lastValue keeps the last result text for queries such as isNonInteger. The container must be
 * the direct child of a ScrollView, which is scrolled after each result, and lines beyond a fixed
 * count are dropped from the top.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class HistoryDisplay {

    /**
     * Vertical list of lines; its parent must be a ScrollView, or the cast in addResult fails.
     */
    LinearLayout container;

    private TextView entryView;

    /**
     * Empty until the first result is added, and again after a reset.
     */
    private String lastValue = "";

    /**
     * Upper bound on the container's child views, counting entry and result lines alike.
     */
    private static final int MAX_LINES = 20;

    private static final int ZERO_PADDING = 0;

    private static final int TEXT_PADDING = 3;

    private static final int TEXT_PADDING_SIDE = 3;

    private static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;

    private static final int TEXT_SIZE = 20;

    private static final int ZERO_PADDING_TOP = 0;

    /**
     * The container's first child is the initial empty entry line.
     */
    public HistoryDisplay(LinearLayout container) {
        this.container = container;
        this.entryView = createEntryView();
        container.addView(entryView);
    }

    /**
     * Drops every line, results included, and starts over with one empty entry line.
     */
    private void resetDisplay() {
        container.removeAllViews();
        lastValue = "";
        entryView = createEntryView();
        container.addView(entryView);
    }

    public void refresh() {
    }

    /**
     * Removes the oldest line, which may be either an entry or a result view.
     */
    private void removeFirstLine() {
        container.removeViewAt(0);
    }

    private TextView createEntryView() {

        TextView view = new TextView(container.getContext());
        view.setPadding(TEXT_PADDING, ZERO_PADDING, TEXT_PADDING_SIDE, ZERO_PADDING);
        view.setLineSpacing(0f, 1f);
        // An entry line is left-aligned and shows at most five lines.
        view.setMaxLines(5);
        view.setGravity(Gravity.LEFT);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setTextSize(TEXT_SIZE);
        view.setTextColor(Color.WHITE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(ZERO_PADDING, ZERO_PADDING_TOP, ZERO_PADDING, ZERO_PADDING);
        view.setLayoutParams(params);

        return view;
    }

    private TextView createResultView() {

        TextView view = new TextView(container.getContext());
        view.setPadding(TEXT_PADDING, ZERO_PADDING, TEXT_PADDING_SIDE, ZERO_PADDING);
        view.setLineSpacing(0f, 1f);
        // Results show on a single right-aligned line.
        view.setMaxLines(1);
        view.setGravity(Gravity.RIGHT);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setTextColor(Color.WHITE);
        view.setTextSize(TEXT_SIZE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(ZERO_PADDING, ZERO_PADDING_TOP, ZERO_PADDING, ZERO_PADDING);
        view.setLayoutParams(params);

        return view;
    }

    /**
     * Two-stage clear: a non-empty entry is emptied first, and a second call on the now empty
     * entry wipes the whole history.
     */
    public void clear() {
        int length = entryView.getText().length();
        if (length == 0) {
            resetDisplay();
        } else {
            entryView.setText("");
        }
    }

    /**
     * Removes one character from the end; an empty entry is left as is.
     */
    public void deleteLast() {
        String text = entryView.getText().toString();
        int length = text.length();
        if (length > 0) {
            entryView.setText(text.substring(0, length - 1));
        }
    }

    public void append(String input) {
        entryView.append(input);
    }

    /**
     * Order matters: the result view goes in before the new entry view, so the entry stays last
     * and receives further input.
     */
    public void addResult(String result, boolean isEquation) {

        TextView resultView = createResultView();
        resultView.setText(result);
        container.addView(resultView);

        lastValue = result;
        // The previous entry view stays in the container with its text and becomes part of the
        // history.
        entryView = createEntryView();
        container.addView(entryView);

        final ScrollView parent = (ScrollView) container.getParent();

        // Queues a ScrollToBottom runnable on the scroll view instead of running it during this
        // call.
        parent.post(new ScrollToBottom(this, parent));

        // Each call adds two views, so old lines go until the count is within MAX_LINES.
        while (container.getChildCount() > MAX_LINES) {
            // Example: with 20 children, one call makes 22, so the two oldest lines are removed.
            removeFirstLine();
        }

    }

    public String getText() {
        return entryView.getText().toString();
    }

    public void setText(String text) {
        entryView.setText(text);
    }

    public TextView getEntryView() {
        return entryView;
    }

    /**
     * Adds the line the same way as a result, so it also becomes lastValue.
     */
    public void addLine(String s) {
        addResult(s, true);
    }

    public String getLastValue() {
        return lastValue;
    }

    /**
     * Tests whether the last result parses as a number with a fractional part, e.g. "3.5" gives
     * true, while "4", "abc" and an empty value give false.
     */
    public boolean isNonInteger() {
        if (lastValue.length() > 0) {
            try {
                double v = Double.parseDouble(lastValue);
                // Only a fractional part leaves a remainder; NaN and infinity give false.
                return Math.abs(v % 1) > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
