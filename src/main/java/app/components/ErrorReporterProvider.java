package app.components;

/**
 * Gives the app's error reporter from an injector.
 */
public final class ErrorReporterProvider {
    private ErrorReporterProvider() {
    }

    public static ErrorReporter2 create(InjectorLike injector) {
        return (ErrorReporter2) ServiceLocator.getSingleton(9850, injector);
    }

    public static ErrorReporter2 get(InjectorLike injector) {
        return create(injector);
    }
}
