package app.components;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Runs the lead submit mutation (LeadGenSubmitMutation: the form id, its answers and the privacy
 * page's inputs, by field id) through the GraphQL executor, and hands the answer to the sent or
 * the failed callback on the main thread.
 */
public final class LeadSubmitter {
    public static final String MUTATION = "LeadGenSubmitMutation";
    public final GraphQlExecutor executor;

    public LeadSubmitter(GraphQlExecutor executor) {
        this.executor = executor;
    }

    public void submit(String formId, LeadSubmitCallback onSent, SubmitErrorCallback onFailed) {
        GraphQlQueryBase mutation = new GraphQlQueryBase(MUTATION)
                .setParam("form_id", formId)
                .setParam("answers", onSent.answers)
                .setParam("extra_answers", onSent.extraAnswers);
        Futures.addCallback(GraphQlExecutor.toListenableFuture(this.executor.mutate(new GraphQLRequest(mutation))), new com.google.common.util.concurrent.FutureCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                onSent.onSent(response);
            }

            @Override
            public void onFailure(Throwable error) {
                onFailed.onFailed(error);
            }
        }, MoreExecutors.directExecutor());
    }
}
