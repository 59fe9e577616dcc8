package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49388): it has what the
 * factory calls and nothing more.
 */
public final class MediaResizeStep {
    public MediaResizeStep(InjectorContext injector) {
    }
}
