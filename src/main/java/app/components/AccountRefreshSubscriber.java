package app.components;

/**
 * On a refreshed account list, shows the selected account's sections again.
 */
public class AccountRefreshSubscriber extends BoostAccountSubscriber {

    public AccountRefreshSubscriber(BoostAccountComponent component, DataBus dataBus) {
        super(component, Object.class);
    }

    @Override
    public void onEvent(Object event) {
        BoostAccountComponent.updatePoliticalAndPaymentViews(this.component);
    }
}
