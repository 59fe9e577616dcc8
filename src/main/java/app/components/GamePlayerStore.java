package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49165): it has what the
 * factory calls and nothing more.
 */
public final class GamePlayerStore {
    public static ScopeHolder instanceHolder;

    public GamePlayerStore(InjectorContext injector) {
    }
}
