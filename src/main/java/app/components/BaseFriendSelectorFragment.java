/*
 * Base fragment for the friend selector. It keeps the ids of picked friends, saves them across
 * state restore, refreshes the row adapters and switches the screen between the friend list and a
 * search results list. Its methods cast this to FriendSelectorFragment, so they only work when the
 * runtime instance is that subclass. Search has a start and an end: showSearchResults turns on
 * isSearchActive and builds the results view and data provider the first time. clearSearch does
 * nothing until that view exists, then resets the query, ends the logged search once and shows the
 * friend list again.
 */
package app.components;

import android.os.Bundle;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.inject.MergedAssistedProvider;
import com.facebook.search.api.GraphSearchQuery;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseFriendSelectorFragment extends LifecycleFragment {
    public static final String __redex_internal_original_name = "com.facebook.events.friendselector.EventsFriendSelectorFragment";
    public ActivityRef activityRef;
    /**
     * A LinkedHashSet keeps the order friends were picked in, so the saved list and the result
     * array follow pick order. The same instance is handed to the search adapter, so changes made
     * here show up in search rows without copying.
     */
    public final Set selectedFriendIds = new LinkedHashSet<>();
    /**
     * Holds ids read back from saved state. It is replaced only when a saved bundle exists and is
     * not merged into selectedFriendIds here.
     */
    public Set restoredFriendIds = new HashSet<String>();
    public TokenSelectionHandler tokenHandler;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The set is copied into an ArrayList because a Bundle stores string lists. The key must
        // match the one read in onFragmentCreated.
        outState.putStringArrayList("SELECTED_FRIENDS_IDS", new ArrayList(this.selectedFriendIds));
    }

    @Override
    public void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        // The bundle is null on first creation, so restoredFriendIds stays the empty set.
        if (savedInstanceState != null) {
            this.restoredFriendIds = new HashSet(savedInstanceState.getStringArrayList("SELECTED_FRIENDS_IDS"));
        }
    }

    public final void notifyAdapters() {
        FriendSelectorFragment fragment = (FriendSelectorFragment) this;
        // Each section adapter of the friend list is told to redraw so its rows match
        // selectedFriendIds.
        Iterator it = ((ImmutableCollection) fragment.friendSectionAdapters).iterator();
        while (it.hasNext()) {
            ((SelectedFriendsRecyclerAdapter) it.next()).notifyDataSetChanged();
        }
        SelectedFriendsRecyclerAdapter selectedFriendsRecyclerAdapter = (SelectedFriendsRecyclerAdapter) ServiceLocator.getInstance(0, 49210, fragment.injectionContext);
        // The search results adapter is refreshed only when the locator returns one.
        if (selectedFriendsRecyclerAdapter != null) {
            selectedFriendsRecyclerAdapter.notifyDataSetChanged();
        }
    }

    public final void clearSearch() {
        FriendSelectorFragment fragment = (FriendSelectorFragment) this;
        // The results view exists only after showSearchResults has run once, so before that there
        // is no search to clear.
        if (fragment.searchResultsView != null) {
            ((SearchController2) fragment.searchController).setQuery(GraphSearchQuery.create(""));
            // The flag makes the end of a search get logged once per session. The counter is
            // bumped and committed, and the flag is cleared so the next showSearchResults starts a
            // new session.
            if (fragment.isSearchActive) {
                SearchStateEditor editor = SearchStateFactory.get(fragment.searchLogger, Constants2.SEARCH_SECTION);
                editor.count++;
                editor.commit();
                fragment.isSearchActive = false;
            }
            fragment.searchResultsView.setVisibility(8);
            // Brings the friend list back in place of the hidden results.
            FriendSelectorFragment.showFriendList(fragment);
        }
    }

    public final void showSearchResults(CharSequence searchText) {
        FriendSelectorFragment fragment = (FriendSelectorFragment) this;
        // A log session starts only when search goes from off to on, not on every keystroke.
        // Typing "a" then "ab" starts one session.
        if (!fragment.isSearchActive) {
            fragment.isSearchActive = true;
            fragment.searchLogger.startSearch(Constants2.SEARCH_SECTION);
        }
        // The search results list and its data source are created on first use
        if (fragment.searchResultsView == null) {
            fragment.searchResultsView = (SearchResultsRecyclerView) ((ViewStub) fragment.findViewById(2131364015)).inflate();
            SelectedFriendsRecyclerAdapter selectedFriendsRecyclerAdapter = (SelectedFriendsRecyclerAdapter) ServiceLocator.getInstance(0, 49210, fragment.injectionContext);
            // The adapter gets the same set instance rather than a copy, so toggles made through
            // tokenHandler are seen directly.
            selectedFriendsRecyclerAdapter.selectedIds = ((BaseFriendSelectorFragment) fragment).selectedFriendIds;
            selectedFriendsRecyclerAdapter.tokenHandler = ((BaseFriendSelectorFragment) fragment).tokenHandler;
            selectedFriendsRecyclerAdapter.rowClickListener = fragment.rowClickListener;
            selectedFriendsRecyclerAdapter.sectionType = Constants2.SEARCH_SECTION;
            // Marks the adapter as serving the search section rather than a friend section.
            selectedFriendsRecyclerAdapter.isSearchMode = true;
            fragment.getContext();
            fragment.searchResultsView.setLayoutManager(new LinearLayoutManager(1, false));
            fragment.searchResultsView.setAdapter((SelectedFriendsRecyclerAdapter) ServiceLocator.getInstance(0, 49210, fragment.injectionContext));
            fragment.searchResultsView.addScrollListener(new SearchScrollListener(fragment));
            fragment.searchResultsView.addItemDecoration(fragment.scrollListener);
            MergedAssistedProvider providerShape = fragment.searchProviderFactory;
            MergedAssistedProvider providerShape2 = new MergedAssistedProvider(providerShape, 463);
            TypeaheadFetcher typeaheadFetcher = TypeaheadFetcher.getInstance(providerShape);
            SearchFilterFactory searchFilterFactory = SearchFilterFactory.getInstance(providerShape);
            MemoryPressureHelper memoryPressureHelper = MemoryPressureHelper.create(providerShape);
            ResultConverter resultConverter = new ResultConverter();
            MergedAssistedProvider providerShape3 = new MergedAssistedProvider(providerShape, 2147);
            SearchRanker searchRanker = SearchRanker.getInstance(providerShape);
            // Resolved only for its side effects; the result is not used
            SearchPerfLogger.getInstance(providerShape);
            ViewerContextUtil viewerContextUtil = ViewerContextUtil.getInstance(providerShape);
            SearchDataProvider searchDataProvider = new SearchDataProvider(providerShape, providerShape2, typeaheadFetcher, searchFilterFactory, memoryPressureHelper, resultConverter, providerShape3, searchRanker, viewerContextUtil, fragment.searchSessionId);
            // From here on, clearSearch and the setQuery at the end of this method go to this new
            // provider.
            fragment.searchController = searchDataProvider;
            ((SearchController2) searchDataProvider).setQueryListener(new SearchQueryListener(fragment));
            SearchResultListener searchResultListener = new SearchResultListener(fragment);
            ((SearchController2) searchDataProvider).resultDispatcher.listener = searchResultListener;
            ImmutableList immutableList = fragment.initialFriends;
            // Seeds the provider with the fragment's initial friend list.
            searchDataProvider.friendsState.friends = immutableList;
        }
        // The results list is shown and the friend list, header and loading view are hidden. The
        // query is set last, after the view is visible.
        fragment.searchResultsView.setVisibility(0);
        fragment.friendListView.setVisibility(8);
        fragment.headerView.setVisibility(8);
        fragment.loadingView.setVisibility(8);
        ((SearchController2) fragment.searchController).setQuery(GraphSearchQuery.create(searchText.toString()));
    }
}
