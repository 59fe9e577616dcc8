package app.components;

/**
 * A listener of the ad account row on the screen's DataBus, for events of one class (or the
 * results under a key, for Object).
 */
public abstract class BoostAccountSubscriber implements DataBus.Subscriber {
    protected final BoostAccountComponent component;
    private final Class eventType;

    protected BoostAccountSubscriber(BoostAccountComponent component, Class eventType) {
        this.component = component;
        this.eventType = eventType;
    }

    @Override
    public Class eventType() {
        return this.eventType;
    }
}
