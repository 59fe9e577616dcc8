package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49206): it has what the
 * factory calls and nothing more.
 */
public final class ContentSessionStore {
    public static ScopeHolder instanceHolder;

    public ContentSessionStore(InjectorContext injector) {
    }
}
