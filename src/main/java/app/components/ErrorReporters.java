package app.components;

/**
 * Gives the app's error reporter (binding 9850).
 */
public final class ErrorReporters {
    private ErrorReporters() {
    }

    public static ErrorReporter2 get(InjectorLike injector) {
        return (ErrorReporter2) ServiceLocator.getInstance(9850, injector);
    }
}
