package app.components;

/**
 * When tax details were entered, drops the loaded ones and shows the tax rows again.
 */
public class TaxInfoSubscriber extends BoostAccountSubscriber {
    private final DataBus dataBus;

    public TaxInfoSubscriber(BoostAccountComponent component, DataBus dataBus) {
        super(component, Object.class);
        this.dataBus = dataBus;
    }

    @Override
    public void onEvent(Object event) {
        this.dataBus.taxDetails = null;
        BoostAccountComponent.updateTaxInfo(this.component);
    }
}
