/*
 * Looks up the app's GatekeeperStore as the singleton bound under 9841 in the given injector's
 * scope; getInstance only forwards to provideGatekeeperSource.
 */
package app.components;

/**
 * Gives the app's gatekeepers (binding 9841).
 */
public final class GatekeeperModule {
    private GatekeeperModule() {
    }

    public static GatekeeperStore getInstance(InjectorLike injector) {
        return provideGatekeeperSource(injector);
    }

    public static GatekeeperStore provideGatekeeperSource(InjectorLike injector) {
        return (GatekeeperStore) ServiceLocator.getSingleton(9841, injector);
    }
}
