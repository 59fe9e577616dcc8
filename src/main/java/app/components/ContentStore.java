package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49203): it has what the
 * factory calls and nothing more.
 */
public final class ContentStore {
    public static ScopeHolder instanceHolder;

    public ContentStore(InjectorContext injector) {
    }
}
