package app.components;

/**
 * A changed duration asks for a new budget recommendation.
 */
public final class BudgetEventListener extends Subscriber {
    public final BudgetEditor editor;

    public BudgetEventListener(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public Class getEventClass() {
        return BoostDurationChangedEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        this.editor.fetchBudgetRecommendation();
    }
}
