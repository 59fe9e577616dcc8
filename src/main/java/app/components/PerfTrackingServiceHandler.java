package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49301): it has what the
 * factory calls and nothing more.
 */
public final class PerfTrackingServiceHandler {
    public PerfTrackingServiceHandler(ErrorResultFactory errorResultFactory, LazyProvider lazyProvider, FragmentHelperWrapper fragmentHelperWrapper) {
    }
}
