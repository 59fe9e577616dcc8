package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49244): it has what the
 * factory calls and nothing more.
 */
public final class LocationLogger {
    public static volatile LocationLogger instance;

    public LocationLogger(InjectorContext injector) {
    }
}
