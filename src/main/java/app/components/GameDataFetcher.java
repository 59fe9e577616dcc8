package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49177): it has what the
 * factory calls and nothing more.
 */
public final class GameDataFetcher {
    private GameDataFetcher() {
    }

    public static GameDataFetcher getInstance(InjectorContext injector) {
        return new GameDataFetcher();
    }
}
