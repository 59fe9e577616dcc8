package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49298, 49299, 49300): it has
 * what the factory calls and nothing more.
 */
public final class ErrorsLogger {
    private ErrorsLogger() {
    }

    public static ErrorsLogger getInstance(InjectorContext injector) {
        return new ErrorsLogger();
    }
}
