package app.components;

/**
 * A change of the boost's schedule rewrites the budget editor's summary.
 */
public final class SummaryChangeListener extends Subscriber {
    public final BudgetEditor editor;

    public SummaryChangeListener(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public Class getEventClass() {
        return BudgetWindowData.class;
    }

    @Override
    public void onEvent(Event event) {
        this.editor.updateSummaryText();
    }
}
