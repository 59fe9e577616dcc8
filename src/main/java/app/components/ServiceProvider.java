package app.components;

/**
 * Gives a supplier of the object bound to a binding id, resolved when it is asked for.
 */
public final class ServiceProvider {
    private ServiceProvider() {
    }

    public static SupplierApi get(int id, InjectorLike injector) {
        return () -> ServiceLocator.getService(0, id, injector);
    }
}
