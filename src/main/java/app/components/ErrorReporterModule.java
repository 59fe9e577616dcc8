package app.components;

/**
 * Gives screens the app's error reporter (binding id 9850).
 */
public final class ErrorReporterModule {
    private ErrorReporterModule() {
    }

    public static ErrorReporter2 getInstance(InjectorLike injector) {
        return ServiceLocator.getServiceById(9850, injector);
    }
}
