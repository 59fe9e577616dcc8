/*
 * Puts the friend search's results into the selected-friends adapter each time results arrive,
 * then tells the list to redraw.
 */
package app.components;

import com.facebook.search.api.GraphSearchQuery;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Shows the friend search's results in the search list.
 */
public final class SearchResultListener implements SearchController2.ResultListener {
    public final FriendSelectorFragment fragment;

    public SearchResultListener(FriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResults(GraphSearchQuery query, List results) {
        // The adapter comes from ServiceLocator with the fragment's injection context. Its items
        // are replaced by an immutable copy, which Guava rejects if any element is null.
        SelectedFriendsRecyclerAdapter adapter = (SelectedFriendsRecyclerAdapter) ServiceLocator.getInstance(0, 49210, fragment.injectionContext);
        adapter.items = ImmutableList.copyOf(results);
        adapter.notifyDataSetChanged();
    }
}
