package unnamed;

import android.view.View;
import android.widget.ScrollView;

/**
 * Scrolls the history to its newest line once layout has measured it.
 */
class ScrollToBottom implements Runnable {
    private final HistoryDisplay display;
    private final ScrollView scrollView;

    ScrollToBottom(HistoryDisplay display, ScrollView scrollView) {
        this.display = display;
        this.scrollView = scrollView;
    }

    public void run() {
        // fullScroll with FOCUS_DOWN jumps to the bottom edge and can move focus there.
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
