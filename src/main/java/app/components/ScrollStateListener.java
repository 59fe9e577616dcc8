/*
 * Reports when scrolling of the results list starts and stops to a ScrollTracker obtained from the
 * host's provider, and hides the keyboard when scrolling begins.
 */
package app.components;

import android.widget.AbsListView;

public final class ScrollStateListener implements AbsListView.OnScrollListener {
    public final TargetingSelectorFragment host;

    public ScrollStateListener(TargetingSelectorFragment host) {
        this.host = host;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // The states are the AbsListView ones. 0 (idle) stops tracking. 1 (touch scroll) and 2
        // (fling) start tracking. Any other value is ignored.
        switch (i) {
            case 0:
                ((ScrollTracker) ServiceLocator.getService(0, 34213, this.host.provider)).onScrollStop(absListView);
                return;
            case 1:
            case 2:
                ((ScrollTracker) ServiceLocator.getService(0, 34213, this.host.provider)).onScrollStart(Constants2.LOCATION, absListView);
                TargetingSelectorFragment.hideKeyboard(this.host);
                return;
            default:
                return;
        }
    }
}
