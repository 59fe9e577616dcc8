package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49159): it has what the
 * factory calls and nothing more.
 */
public final class GameAnalyticsLogger {
    private GameAnalyticsLogger() {
    }

    public static GameAnalyticsLogger getInstance(InjectorContext injector) {
        return new GameAnalyticsLogger();
    }
}
