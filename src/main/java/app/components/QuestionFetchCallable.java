/*
 * Each call builds a new query for the stored question id and runs it on the loader's executor.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;

/**
 * Starts the fetch of one FAQ question with the query "PageFaqSingleQuestionQuery" (variable
 * "question_id"); its future gives the response model.
 */
public final class QuestionFetchCallable implements Callable<ListenableFuture> {
    public final SingleQuestionLoader loader;
    public final String questionId;

    public QuestionFetchCallable(SingleQuestionLoader loader, String questionId) {
        this.loader = loader;
        this.questionId = questionId;
    }

    @Override
    public ListenableFuture call() {
        GraphQlQueryBase query = new GraphQlQueryBase("PageFaqSingleQuestionQuery").setParam("question_id", this.questionId);
        // The transform unwraps the GraphQL result to its value on the direct executor, so it runs
        // on whichever thread completes the request. A failed request fails the returned future
        // with the same error.
        return Futures.transform(this.loader.executor.execute(GraphQLRequest.create(query)), result -> ((GraphQLResult) result).value, MoreExecutors.directExecutor());
    }
}
