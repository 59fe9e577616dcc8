package app.components;

import com.facebook.search.api.GraphSearchQuery;

/**
 * Brings the search results back to the top for each new query.
 */
public final class SearchQueryListener implements SearchController2.QueryListener {
    public final FriendSelectorFragment fragment;

    public SearchQueryListener(FriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onQueryChanged(GraphSearchQuery query) {
        fragment.searchResultsView.scrollToPosition(0);
    }
}
