package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49305): it has what the
 * factory calls and nothing more.
 */
public final class UploadServiceHandler {
    public UploadServiceHandler(ServiceOperationFactory serviceOperationFactory, LazyProvider lazyProvider, ErrorResultFactory errorResultFactory) {
    }
}
