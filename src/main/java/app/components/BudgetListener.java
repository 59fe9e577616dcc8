package app.components;

/**
 * Takes a duration picked in the budget row into the data model, shows the budget line for it
 * and tells the other rows (the account row's tax follows a daily budget's total).
 */
public class BudgetListener {
    private final BudgetPresenter presenter;

    public BudgetListener(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    public void onDurationChanged(int days) {
        this.presenter.duration = days;
        this.presenter.model.duration = days;
        BudgetPresenter.updateBudgetText(this.presenter);
        if (this.presenter.dataBus != null) {
            this.presenter.dataBus.dispatch(new BoostDurationChangedEvent());
        }
    }
}
