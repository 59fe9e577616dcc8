package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49157): it has what the
 * factory calls and nothing more.
 */
public final class GameScoreStore {
    public static ScopeHolder instanceHolder;

    public GameScoreStore(InjectorContext injector) {
    }
}
