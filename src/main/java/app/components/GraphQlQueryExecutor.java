package app.components;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts GraphQL requests through the app's executor and hands back their futures.
 */
public class GraphQlQueryExecutor {
    public final GraphQlExecutor executor;

    public GraphQlQueryExecutor(GraphQlExecutor executor) {
        this.executor = executor;
    }

    public static GraphQlQueryExecutor getInstance(InjectorLike scope) {
        return new GraphQlQueryExecutor(GraphQlExecutor.getInstance(scope));
    }

    public ListenableFuture start(GraphQlRequest request) {
        return this.executor.execute(request);
    }

    /**
     * The future of a started request, as a plain future of its result.
     */
    public static ListenableFuture toResultFuture(ListenableFuture future) {
        return future;
    }
}
