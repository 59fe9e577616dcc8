package app.components;

/**
 * When a payment method was added, shows it in place of the add-payment action.
 */
public class PaymentMethodAddedSubscriber extends BoostAccountSubscriber {

    public PaymentMethodAddedSubscriber(BoostAccountComponent component, DataBus dataBus) {
        super(component, Object.class);
    }

    @Override
    public void onEvent(Object event) {
        this.component.addPaymentClicked = false;
        BoostAccountComponent.updatePoliticalAndPaymentViews(this.component);
    }
}
