package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49374): it has what the
 * factory calls and nothing more.
 */
public final class JankTracker {
    public static volatile JankTracker instance;

    public JankTracker(InjectorContext injector) {
    }
}
