/*
 * Reports list scroll start and stop to a scroll tracker taken from the fragment's plugin
 * provider, and hides the soft keyboard as soon as the user starts scrolling.
 */
package app.components;

import android.widget.AbsListView;

public final class FriendsScrollListener implements AbsListView.OnScrollListener {
    public final FriendsSelectorFragment fragment;

    public FriendsScrollListener(FriendsSelectorFragment friendsSelectorFragment) {
        this.fragment = friendsSelectorFragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        ((SectionedListAdapter) this.fragment.mAdapter).isEmpty();
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        switch (i) {
            // 0 is AbsListView's idle state; 1 and 2, touch scroll and fling, both count as
            // scrolling.
            case 0:
                ((ScrollTracker) ServiceLocator.getScoped(0, 34213, this.fragment.mPluginProvider)).onScrollStop(absListView);
                return;
            case 1:
            case 2:
                ((ScrollTracker) ServiceLocator.getScoped(0, 34213, this.fragment.mPluginProvider)).onScrollStart(Constants2.SCROLLING, absListView);
                this.fragment.mInputMethodManager.hideSoftInputFromWindow(absListView.getWindowToken(), 0);
                return;
            // Any other state is ignored.
            default:
                return;
        }
    }
}
