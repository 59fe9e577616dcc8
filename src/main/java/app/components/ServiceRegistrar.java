package app.components;

/**
 * Registers the ad interfaces' services on an injector. They are all bound in the injector's
 * table (Bindings), so there is nothing left to add.
 */
public final class ServiceRegistrar {
    private ServiceRegistrar() {
    }

    public static void register(InjectorLike injector) {
    }
}
