package app.components;

/**
 * On another ad account, shows its tax, political and payment sections.
 */
public class AdAccountChangedSubscriber extends BoostAccountSubscriber {

    public AdAccountChangedSubscriber(BoostAccountComponent component) {
        super(component, AdAccountChangedEvent.class);
    }

    @Override
    public void onEvent(Object event) {
        BoostAccountComponent.updateTaxInfo(this.component);
        BoostAccountComponent.updatePoliticalAndPaymentViews(this.component);
    }
}
