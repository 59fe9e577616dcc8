package app.components;

/**
 * On a new budget posted on the screen's event bus, shows the budget line again.
 */
public class BudgetEventHandler extends Subscriber {
    private final BudgetPresenter presenter;

    public BudgetEventHandler(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Class getEventClass() {
        return BudgetChangedEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        BudgetPresenter.updateBudgetText(this.presenter);
    }
}
