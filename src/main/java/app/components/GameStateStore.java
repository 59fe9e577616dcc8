package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49155): it has what the
 * factory calls and nothing more.
 */
public final class GameStateStore {
    public static ScopeHolder instanceHolder;

    public GameStateStore(InjectorContext injector) {
    }
}
