package app.components;

/**
 * Gives the result factories that the service handlers of the app's binding factory
 * ComponentFactory4 are made with (bindings 49299-49309).
 */
public final class ServiceResultModule {
    private ServiceResultModule() {
    }

    public static ServiceResultFactory getServiceResultFactory(InjectorLike injector) {
        return new ServiceResultFactory();
    }

    public static ErrorResultFactory getErrorResultFactory(InjectorLike injector) {
        return new ErrorResultFactory();
    }
}
