package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49321): it has what the
 * factory calls and nothing more.
 */
public final class VideoQualityHelper {
    private VideoQualityHelper() {
    }

    public static VideoQualityHelper getInstance(InjectorContext injector) {
        return new VideoQualityHelper();
    }
}
