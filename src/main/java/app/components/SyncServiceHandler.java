package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49307): it has what the
 * factory calls and nothing more.
 */
public final class SyncServiceHandler {
    public SyncServiceHandler(ServiceOperationFactory serviceOperationFactory, LazyProvider lazyProvider, ErrorResultFactory errorResultFactory) {
    }
}
