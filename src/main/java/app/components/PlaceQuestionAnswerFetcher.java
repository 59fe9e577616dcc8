package app.components;

import java.util.concurrent.Executor;

/**
 * Sends place question answers: the GraphQL executor and the executor their results are read on.
 */
public final class PlaceQuestionAnswerFetcher {
    public final GraphQlExecutor graphQlExecutor;
    public final Executor executor;

    public PlaceQuestionAnswerFetcher(InjectorLike injector) {
        this.graphQlExecutor = GraphQlExecutor.get(injector);
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
    }
}
