/*
 * Fetches the app-wide configuration store for binding 9875 from the service locator.
 * getPrimaryManager only delegates to create, so both return what getSingleton gives.
 */
package app.components;

/**
 * Gives the app's store of configuration values (binding 9875).
 */
public final class MobileConfigModule {
    private MobileConfigModule() {
    }

    public static GatekeeperStore2 create(InjectorLike injector) {
        return (GatekeeperStore2) ServiceLocator.getSingleton(9875, injector);
    }

    public static GatekeeperStore2 getPrimaryManager(InjectorLike injector) {
        return create(injector);
    }
}
