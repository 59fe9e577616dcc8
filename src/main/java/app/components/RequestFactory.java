package app.components;

/**
 * Makes the ad interfaces screens' requests in the injector scope it was made with.
 */
public final class RequestFactory {
    public final InjectorContext injector;

    public RequestFactory(InjectorContext injector) {
        this.injector = injector;
    }
}
