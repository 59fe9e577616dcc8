package app.components;

import com.google.common.collect.ImmutableMap;

/**
 * Hands the choice row each answer picked in another row that its options depend on, which loads
 * the options once all of them are given.
 */
public final class ChoiceViewCallback extends EventSubscriber {
    public final ChoiceListRowView view;

    public ChoiceViewCallback(ChoiceListRowView view) {
        this.view = view;
    }

    @Override
    public final Class getEventClass() {
        return FieldSelectedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        FieldSelectedEvent selected = (FieldSelectedEvent) event;
        if (this.view.choiceKeys.contains(selected.questionId)) {
            this.view.addAnswers(ImmutableMap.of(selected.questionId, selected.key));
        }
    }
}
