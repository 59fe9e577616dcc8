package app.components;

/**
 * Supplies the object bound to an id in an injector, resolved when first asked for.
 */
public final class ServiceProvider extends SupplierBase {
    private final int id;
    private final InjectorLike injector;

    private ServiceProvider(int id, InjectorLike injector) {
        this.id = id;
        this.injector = injector;
    }

    public static ServiceProvider create(int id, InjectorLike injector) {
        return new ServiceProvider(id, injector);
    }

    public static SupplierApi get(int id, InjectorLike injector) {
        return create(id, injector);
    }

    @Override
    public Object get() {
        return ServiceLocator.getServiceById(id, injector);
    }
}
