package app.components;

/**
 * A change of the budget range shows the budget options again.
 */
public final class AmountChangeListener extends Subscriber {
    public final BudgetEditor editor;

    public AmountChangeListener(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public Class getEventClass() {
        return BudgetRangeData.class;
    }

    @Override
    public void onEvent(Event event) {
        this.editor.populateBudgetOptions();
    }
}
