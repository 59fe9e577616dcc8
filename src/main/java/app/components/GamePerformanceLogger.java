package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49170): it has what the
 * factory calls and nothing more.
 */
public final class GamePerformanceLogger {
    private GamePerformanceLogger() {
    }

    public static GamePerformanceLogger getInstance(InjectorContext injector) {
        return new GamePerformanceLogger();
    }
}
