package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49319): it has what the
 * factory calls and nothing more.
 */
public final class VideoCacheHelper {
    private VideoCacheHelper() {
    }

    public static VideoCacheHelper getInstance(InjectorContext injector) {
        return new VideoCacheHelper();
    }
}
