package app.components;

import android.widget.AbsListView;

/**
 * Keeps whether a list of the screen is being scrolled, and why (binding id 34213, one per
 * screen).
 */
public class ScrollTracker {
    public AbsListView scrollingView;
    public Integer reason;

    public void onScrollStart(Integer reason, AbsListView view) {
        this.scrollingView = view;
        this.reason = reason;
    }

    public void onScrollStop(AbsListView view) {
        if (this.scrollingView == view) {
            this.scrollingView = null;
            this.reason = null;
        }
    }
}
