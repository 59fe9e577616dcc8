package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49162): it has what the
 * factory calls and nothing more.
 */
public final class GameContextStore {
    public static ScopeHolder instanceHolder;

    public GameContextStore(InjectorContext injector) {
    }
}
