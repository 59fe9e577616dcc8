package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49372): it has what the
 * factory calls and nothing more.
 */
public final class StallDetector {
    public StallDetector(InjectorContext injector) {
    }
}
