package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49390): it has what the
 * factory calls and nothing more.
 */
public final class MediaPublishStep {
    public MediaPublishStep(InjectorContext injector) {
    }
}
