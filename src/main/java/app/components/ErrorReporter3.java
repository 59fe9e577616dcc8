package app.components;

/**
 * Access to the app's error reporter, and the UI component framework's logger provider.
 */
public final class ErrorReporter3 {
    public static ComponentsLoggerProvider loggerProvider;

    private ErrorReporter3() {
    }

    public static ErrorReporter2 get(InjectorLike injector) {
        return (ErrorReporter2) ServiceLocator.getSingleton(9850, injector);
    }
}
