package app.components;

/**
 * On a changed data model, shows the political and payment sections again.
 */
public class PoliticalStatusSubscriber extends BoostAccountSubscriber {

    public PoliticalStatusSubscriber(BoostAccountComponent component) {
        super(component, DataModelChangedEvent.class);
    }

    @Override
    public void onEvent(Object event) {
        BoostAccountComponent.updatePoliticalAndPaymentViews(this.component);
    }
}
