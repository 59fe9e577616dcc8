package app.components;

import android.widget.AbsListView;

/**
 * Keeps which list of the screen is being scrolled (binding id 34213, one per screen).
 */
public class ScrollTracker {
    public AbsListView scrollingView;

    public void onScrollStart(Integer reason, AbsListView view) {
        this.scrollingView = view;
    }

    public void onScrollStop(AbsListView view) {
        if (this.scrollingView == view) {
            this.scrollingView = null;
        }
    }
}
