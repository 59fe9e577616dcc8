/*
 * Starts paging from scroll events: each onScroll checks the fragment's canLoadMore flag and
 * non-empty adapter, then asks the fragment's paged loader for the next page.
 */
package app.components;

import android.widget.AbsListView;

public final class ScrollLoadListener implements AbsListView.OnScrollListener {
    public final EventListFragment fragment;

    public ScrollLoadListener(EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstItem, int visibleCount, int totalCount) {
        // For example, first item 5 with 6 visible gives 14, which is more than a total of 13 and
        // so requests a fetch; a total of 20 does not. Zero counts never trigger a fetch.
        EventListFragment fragment = this.fragment;
        // Request the next page once the visible window is within three items of the end.
        if (fragment.canLoadMore && !fragment.adapter.isEmpty() && visibleCount > 0 && totalCount > 0 && firstItem + visibleCount + 3 > totalCount) {
            this.fragment.pagedListLoader.fetchPage();
        }
    }
}
