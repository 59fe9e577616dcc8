/*
 * Sends a "useless" vote for the fragment's current question when clicked. It builds a mutation
 * input from the viewer id and question id, wraps it in MarkQuestionUselessMutation, and submits
 * the executed request tagged "mark_question_useless", with MarkUselessCallback updating the
 * fragment once it completes. Each click submits a new request.
 */
package app.components;

import android.view.View;

import com.facebook.graphql.calls.GraphQLCallInput;

public final class MarkUselessClickListener implements View.OnClickListener {
    public MarkUselessClickListener(VisitorVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MarkUselessServices services = this.fragment.markUselessServices;
        String questionId = this.fragment.questionId;
        MarkUselessClickHolder holder = new MarkUselessClickHolder(this);
        GraphQLCallInput input = new GraphQLCallInput(12);
        input.setString((String) services.sessionStore.get(), 3);
        input.setString(questionId, 152);
        MarkQuestionUselessMutation mutation = new MarkQuestionUselessMutation();
        mutation.setVariable("input", input);
        GraphQLRequest query = GraphQLRequestFactory.create(mutation);
        services.graphQlClient.submit("mark_question_useless", services.mutationExecutor.execute(query), new MarkUselessCallback(services, holder));
    }

    public final VisitorVoteFragment fragment;
}
