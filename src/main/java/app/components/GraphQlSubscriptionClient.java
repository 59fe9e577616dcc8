package app.components;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Starts live queries through the app's GraphQL executor: the callback gets the server's answer.
 */
public final class GraphQlSubscriptionClient {
    private final GraphQlExecutor executor;

    public GraphQlSubscriptionClient(InjectorLike injector) {
        this.executor = GraphQlExecutor.get(injector);
    }

    /**
     * The started subscription's pending answer; a request without a query can't be started.
     */
    public ListenableFuture subscribe(GraphQlRequest request, FutureCallback callback) throws SubscriptionException {
        if (request.query == null) {
            throw new SubscriptionException("No query to subscribe to");
        }
        ListenableFuture future = this.executor.execute(request);
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
        return future;
    }
}
