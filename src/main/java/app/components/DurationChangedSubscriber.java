package app.components;

/**
 * On another duration, recomputes the tax rows (a daily budget's total changes).
 */
public class DurationChangedSubscriber extends BoostAccountSubscriber {

    public DurationChangedSubscriber(BoostAccountComponent component) {
        super(component, BoostDurationChangedEvent.class);
    }

    @Override
    public void onEvent(Object event) {
        BoostAccountComponent.updateTaxInfo(this.component);
    }
}
