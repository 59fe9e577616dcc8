package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49300): it has what the
 * factory calls and nothing more.
 */
public final class FragmentServiceHandler {
    public static Object stableIdHelper;

    public FragmentServiceHandler(FragmentHelperWrapper fragmentHelperWrapper, ErrorResultFactory errorResultFactory, ErrorsLogger errorsLogger) {
    }
}
