package app.components;

/**
 * A feature gate read from the app's gatekeeper store. The code names no gatekeeper number for
 * it, so it reads its own slot, GATEKEEPER; unset, the gate is off.
 */
public class FeatureGate {
    public static final int GATEKEEPER = -26816;
    private final GatekeeperStore gatekeepers;

    public FeatureGate(InjectorContext injector) {
        this.gatekeepers = (GatekeeperStore) injector.getInstance(9841);
    }

    /**
     * The gate's value, sent with each private sharing event.
     */
    public boolean getId() {
        return this.gatekeepers.getBoolean(GATEKEEPER, false);
    }

    /**
     * Whether the gate applies to a live bell in the given mode: only a bell in live mode gets the
     * gated behaviour, and only while the gate is on.
     */
    public boolean isEnabledFor(boolean liveMode) {
        return liveMode && getId();
    }
}
