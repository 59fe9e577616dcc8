package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49154): it has what the
 * factory calls and nothing more.
 */
public final class GameSessionHelper {
    private GameSessionHelper() {
    }

    public static GameSessionHelper getInstance(InjectorContext injector) {
        return new GameSessionHelper();
    }
}
