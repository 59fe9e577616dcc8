package app.components;

/**
 * Registers the data loaders' services on an injector. The app's injector makes each binding on
 * its first request (Bindings), so nothing needs registering ahead.
 */
public final class ServiceRegistrar {
    private ServiceRegistrar() {
    }

    public static void register(InjectorLike injector) {
    }
}
