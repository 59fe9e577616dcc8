package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49305, 49306, 49307, 49308,
 * 49309): it has what the factory calls and nothing more.
 */
public final class ServiceOperationFactory {
    public ServiceOperationFactory(InjectorContext injector) {
    }
}
