/*
 * Sends a "useful" vote for the fragment's current question when clicked. It builds a mutation
 * input from the viewer id and question id, wraps it in MarkQuestionUsefulMutation, and submits
 * the executed request tagged "mark_question_useful", with MarkUsefulCallback updating the
 * fragment once it completes. Each click submits a new request.
 */
package app.components;

import android.view.View;

import com.facebook.graphql.calls.GraphQLCallInput;

public final class MarkUsefulClickListener implements View.OnClickListener {
    public MarkUsefulClickListener(VisitorVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MarkUsefulServices services = this.fragment.markUsefulServices;
        String questionId = this.fragment.questionId;
        MarkUsefulClickHolder holder = new MarkUsefulClickHolder(this);
        GraphQLCallInput input = new GraphQLCallInput(11);
        input.setString((String) services.sessionStore.get(), 3);
        input.setString(questionId, 152);
        MarkQuestionUsefulMutation mutation = new MarkQuestionUsefulMutation();
        mutation.setVariable("input", input);
        GraphQLRequest query = GraphQLRequestFactory.create(mutation);
        services.graphQlClient.submit("mark_question_useful", services.mutationExecutor.execute(query), new MarkUsefulCallback(services, holder));
    }

    public final VisitorVoteFragment fragment;
}
