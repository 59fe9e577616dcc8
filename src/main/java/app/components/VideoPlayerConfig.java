package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49310): it has what the
 * factory calls and nothing more.
 */
public final class VideoPlayerConfig {
    private VideoPlayerConfig() {
    }

    public static VideoPlayerConfig getInstance(InjectorContext injector) {
        return new VideoPlayerConfig();
    }
}
