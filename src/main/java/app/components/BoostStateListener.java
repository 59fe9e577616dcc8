package app.components;

/**
 * A change of the boost's state rewrites the budget editor's summary.
 */
public final class BoostStateListener extends Subscriber {
    public final BudgetEditor editor;

    public BoostStateListener(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public Class getEventClass() {
        return AdInterfacesEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        this.editor.updateSummaryText();
    }
}
