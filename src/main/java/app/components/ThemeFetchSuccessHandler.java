package app.components;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Starts the theme query "FetchThemeCategoriesForEvent" with the screen's "event_id" and
 * "source"; its future carries the result to the error handler's callbacks.
 */
public final class ThemeFetchSuccessHandler implements Callable<ListenableFuture> {
    public final ThemeFetcher fetcher;

    public ThemeFetchSuccessHandler(ThemeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final ListenableFuture call() {
        GraphQlQueryBase query = new GraphQlQueryBase("FetchThemeCategoriesForEvent");
        query.setParam("event_id", fetcher.listener.activity.eventId);
        query.setParam("source", fetcher.listener.activity.themeSource);
        return fetcher.graphQlExecutor.start(GraphQlRequest.create(query));
    }
}
