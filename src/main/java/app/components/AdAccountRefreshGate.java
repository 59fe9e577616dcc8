package app.components;

/**
 * Whether a selected ad account that is missing from the loaded list is fetched again rather
 * than failing the boost screen (binding 49204): on while gatekeeper 476 is not set to turn it
 * off.
 */
public class AdAccountRefreshGate {
    private final GatekeeperStore gatekeepers;

    public AdAccountRefreshGate(InjectorLike injector) {
        this.gatekeepers = GatekeeperModule.provideGatekeeperSource(injector);
    }

    public boolean isEnabled() {
        return this.gatekeepers.getBoolean(476, true);
    }
}
