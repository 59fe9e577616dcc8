package app.components;

/**
 * A setting of the app's HTTP stack that fetchers are built with; it holds nothing here.
 */
public final class ExecutorFactory {
    public static ExecutorFactory get(InjectorLike injector) {
        return new ExecutorFactory();
    }
}
