package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49299): it has what the
 * factory calls and nothing more.
 */
public final class LoggingServiceHandler {
    public LoggingServiceHandler(ServiceResultFactory serviceResultFactory, ErrorResultFactory errorResultFactory, ErrorsLogger errorsLogger, OriginExperience originExperience, LazyProvider lazyProvider) {
    }
}
