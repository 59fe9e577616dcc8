package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49223): it has what the
 * factory calls and nothing more.
 */
public final class SaveStateStore {
    public static ScopeHolder instanceHolder;

    public SaveStateStore(InjectorContext injector) {
    }
}
