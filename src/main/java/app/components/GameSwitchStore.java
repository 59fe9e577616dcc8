package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49172): it has what the
 * factory calls and nothing more.
 */
public final class GameSwitchStore {
    public static ScopeHolder instanceHolder;

    public GameSwitchStore(InjectorContext injector) {
    }
}
