package app.components;

/**
 * On a duration change posted on the screen's event bus, shows the budget line for the model's duration.
 */
public class BudgetEventSubscriber extends Subscriber {
    private final BudgetPresenter presenter;

    public BudgetEventSubscriber(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Class getEventClass() {
        return BoostDurationChangedEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        if (this.presenter.view != null) {
            this.presenter.duration = this.presenter.model.duration;
            this.presenter.view.setDuration(this.presenter.duration);
            BudgetPresenter.updateBudgetText(this.presenter);
        }
    }
}
