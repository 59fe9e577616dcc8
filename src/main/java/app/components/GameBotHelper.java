package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49161): it has what the
 * factory calls and nothing more.
 */
public final class GameBotHelper {
    private GameBotHelper() {
    }

    public static GameBotHelper getInstance(InjectorContext injector) {
        return new GameBotHelper();
    }
}
