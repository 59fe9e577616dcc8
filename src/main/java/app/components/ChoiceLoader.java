package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the options of a lead form question that depend on other answers (binding 49235, one per
 * context): query LeadGenQuestionChoicesQuery with the question's id, the typed text, the answers
 * given so far (as key/value inputs) and extra inputs such as an address's parts. The answer's
 * choices, each with a key and a label, go to the callback as ChoiceItems.
 */
public class ChoiceLoader {
    public final InjectorLike injector;
    public LoadCallback callback;

    public ChoiceLoader(InjectorLike injector) {
        this.injector = injector;
    }

    public void load(String questionId, String query, Map answers, ImmutableList inputs) {
        List<Map<String, Object>> answerInputs = new ArrayList<>();
        for (Object entry : answers.entrySet()) {
            Map.Entry answer = (Map.Entry) entry;
            answerInputs.add(Map.of("key", answer.getKey(), "value", String.valueOf(answer.getValue())));
        }
        GraphQlQueryBase request = new GraphQlQueryBase("LeadGenQuestionChoicesQuery")
                .setParam("question_id", questionId)
                .setParam("query", query)
                .setParam("answers", answerInputs)
                .setParam("inputs", inputs == null ? ImmutableList.of() : inputs);
        Futures.addCallback(GraphQlExecutor.getInstance(this.injector).query(GraphQLRequest.create(request)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                ImmutableList.Builder choices = ImmutableList.builder();
                Object list = ((GSTModelShape1S0000000) ((GraphQLResult) result).value).fields.get("choices");
                for (Object choice : list == null ? ImmutableList.of() : (List) list) {
                    Map fields = ((GSTModelShape1S0000000) choice).fields;
                    choices.add(new ChoiceItem((String) fields.get("key"), (String) fields.get("label")));
                }
                if (ChoiceLoader.this.callback != null) {
                    ChoiceLoader.this.callback.onChoicesLoaded(choices.build());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (ChoiceLoader.this.callback != null) {
                    ChoiceLoader.this.callback.onFailure(t);
                }
            }
        }, MoreExecutors.directExecutor());
    }
}
