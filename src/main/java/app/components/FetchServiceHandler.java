package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49308): it has what the
 * factory calls and nothing more.
 */
public final class FetchServiceHandler {
    public FetchServiceHandler(ServiceOperationFactory serviceOperationFactory, LazyProvider lazyProvider, ErrorResultFactory errorResultFactory) {
    }
}
