package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49375): it has what the
 * factory calls and nothing more.
 */
public final class StallLogger {
    public static volatile StallLogger instance;

    public StallLogger(InjectorContext injector) {
    }
}
