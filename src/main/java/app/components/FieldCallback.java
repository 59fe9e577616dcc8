package app.components;

import android.text.TextUtils;

import java.util.Map;

/**
 * Notes, for the form fragment's closing log, the questions answered on each page that is left
 * (SubmitAnswersEvent): their keys and their places in the form, in the order first answered.
 */
public final class FieldCallback extends EventSubscriber {
    public final LeadGenUserInputFormFragment host;

    public FieldCallback(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }

    @Override
    public Class getEventClass() {
        return SubmitAnswersEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        for (Map.Entry answer : ((Map<?, ?>) ((SubmitAnswersEvent) event).answers).entrySet()) {
            Object index = this.host.keyForIndexMap.get(answer.getKey());
            if (index != null && !TextUtils.isEmpty((CharSequence) answer.getValue())) {
                this.host.loggedModelQuestionKeys.add(answer.getKey());
                this.host.loggedModelQuestionIndices.add(index);
            }
        }
    }
}
