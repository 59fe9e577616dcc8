/*
 * Runs SearchController2's search over the friends held in friendsState. The list first goes
 * through resultConverter, then to fetcher with a filter built from the query text, and ranker
 * orders the outcome against that same text.
 */
package app.components;

import com.facebook.inject.MergedAssistedProvider;
import com.facebook.search.api.GraphSearchQuery;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Searches the loaded friends: the query's match rule picks the friends, the ranker orders them.
 */
public final class SearchDataProvider extends SearchController2 {

    /** The friends searched, as users or tokens. */
    public static final class FriendsState {
        /**
         * Starts as an empty list, so a search run before any friends are set works from no
         * friends.
         */
        public ImmutableList friends = ImmutableList.of();
    }

    public final FriendsState friendsState = new FriendsState();
    public final MergedAssistedProvider providers;
    public final TypeaheadFetcher fetcher;
    public final SearchFilterFactory filterFactory;
    public final MemoryPressureHelper memoryPressureHelper;
    public final ResultConverter resultConverter;
    public final SearchRanker ranker;
    public final ViewerContextUtil viewerContextUtil;
    public final String sessionId;

    public SearchDataProvider(MergedAssistedProvider providers, MergedAssistedProvider fetchProvider, TypeaheadFetcher fetcher,
            SearchFilterFactory filterFactory, MemoryPressureHelper memoryPressureHelper, ResultConverter resultConverter,
            MergedAssistedProvider rankProvider, SearchRanker ranker, ViewerContextUtil viewerContextUtil, String sessionId) {
        this.providers = providers;
        this.fetcher = fetcher;
        this.filterFactory = filterFactory;
        this.memoryPressureHelper = memoryPressureHelper;
        this.resultConverter = resultConverter;
        this.ranker = ranker;
        this.viewerContextUtil = viewerContextUtil;
        this.sessionId = sessionId;
    }

    @Override
    public List search(GraphSearchQuery query) {
        // Reads friendsState.friends on every call, so replacing that list changes the next
        // search's results without any other notice.
        ImmutableList candidates = resultConverter.convert(friendsState.friends);
        // query.text is used twice: to build the filter and to rank.
        return ranker.rank(fetcher.fetch(candidates, filterFactory.create(query.text)), query.text);
    }
}
