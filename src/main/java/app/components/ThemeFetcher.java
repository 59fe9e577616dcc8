package app.components;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Fetches an event's theme categories: queryExecutor runs the fetch as a task of the screen, and
 * the result goes to the listener.
 */
public final class ThemeFetcher {
    public final AsyncDraftSaver queryExecutor;
    public final GraphQlQueryExecutor graphQlExecutor;
    public final ThemeFetchListener listener;

    public ThemeFetcher(APAProviderShape0S0000000 provider, ThemeFetchListener listener) {
        this.queryExecutor = AsyncDraftSaver.getInstance(provider);
        this.graphQlExecutor = GraphQlQueryExecutor.getInstance(provider);
        this.listener = listener;
    }
}
