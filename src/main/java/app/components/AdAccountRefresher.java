package app.components;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fetches one ad account again by its id (binding 49203): query AdAccountRefreshQuery with
 * ad_account_id and source; the answer is the account under 272's holder key 36, handed to the
 * callback.
 */
public class AdAccountRefresher {
    private final GraphQlExecutor executor;

    public AdAccountRefresher(InjectorLike injector) {
        this.executor = GraphQlExecutor.getInstance(injector);
    }

    public void refresh(String accountId, String source, FutureCallback callback) {
        GraphQlMutationBase request = new GraphQlMutationBase("AdAccountRefreshQuery");
        request.setString("ad_account_id", accountId);
        request.setString("source", source);
        Futures.addCallback(GraphQlExecutor.toListenableFuture(this.executor.execute(GraphQLRequest2.create(request))), callback, MoreExecutors.directExecutor());
    }
}
