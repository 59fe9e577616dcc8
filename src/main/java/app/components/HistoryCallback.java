package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the outcome of a location upsell's request to its listener: the response model or the
 * failure. fetcher is the history fetcher that sent it, or null for the upsells fetcher's.
 */
public final class HistoryCallback implements FutureCallback<GraphQLResult> {
    public final HistoryFetcher fetcher;
    public final CueTarget target;

    public HistoryCallback(HistoryFetcher fetcher, CueTarget target) {
        this.fetcher = fetcher;
        this.target = target;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        this.target.onResult(result == null ? null : (GSTModelShape1S0000000) result.value);
    }

    @Override
    public void onFailure(Throwable error) {
        this.target.onFailure(error);
    }
}
