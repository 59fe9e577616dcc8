package app.components;

/**
 * On another currency, recomputes the tax rows in it.
 */
public class CurrencyChangedSubscriber extends BoostAccountSubscriber {

    public CurrencyChangedSubscriber(BoostAccountComponent component) {
        super(component, CurrencyChangedEvent.class);
    }

    @Override
    public void onEvent(Object event) {
        BoostAccountComponent.updateTaxInfo(this.component);
    }
}
