package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49309): it has what the
 * factory calls and nothing more.
 */
public final class SendServiceHandler {
    public SendServiceHandler(ServiceOperationFactory serviceOperationFactory, LazyProvider lazyProvider, ErrorResultFactory errorResultFactory) {
    }
}
