package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49306): it has what the
 * factory calls and nothing more.
 */
public final class DownloadServiceHandler {
    public DownloadServiceHandler(ServiceOperationFactory serviceOperationFactory, LazyProvider lazyProvider, ErrorResultFactory errorResultFactory, ServiceResultFactory serviceResultFactory, OriginExperience originExperience) {
    }
}
