package app.components;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Makes GraphQL requests and runs them, one at a time for each key: a newer fetch under a key
 * drops the older one.
 */
public final class GraphQlFetchController {
    private final GraphQlExecutor executor;
    private final AsyncDraftSaver tasks;

    public GraphQlFetchController(InjectorLike injector) {
        this.executor = GraphQlExecutor.getInstance(injector);
        this.tasks = AsyncDraftSaver.getInstance(injector);
    }

    public GraphQLRequest createRequest(GraphQlQueryBase query) {
        return GraphQLRequest.create(query);
    }

    public void fetch(String key, GraphQLRequest request, FutureCallback callback) {
        tasks.addTask(key, executor.execute(request), callback);
    }
}
