package app.components;

/**
 * Whether the bookings calendar shows its month spinner under the toolbar rather than in it
 * (binding 24885): gatekeeper 24885 of the app's store, off unless set.
 */
public final class MonthSpinnerGate {
    private final GatekeeperStore2 gatekeepers;

    public MonthSpinnerGate(InjectorLike injector) {
        this.gatekeepers = (GatekeeperStore2) ServiceLocator.getInstance(9875, injector);
    }

    public boolean isEnabled() {
        return this.gatekeepers.getBooleanWithDefault(24885L, false);
    }
}
