package app.components;

/**
 * Reads the app's gatekeepers (store) for a component.
 */
public class GatekeeperProvider {
    public final GatekeeperStore store;

    public GatekeeperProvider(InjectorLike injector) {
        this.store = GatekeeperModule.provideGatekeeperSource(injector);
    }
}
