package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49315): it has what the
 * factory calls and nothing more.
 */
public final class VideoHomeConfig {
    private VideoHomeConfig() {
    }

    public static VideoHomeConfig getInstance(InjectorContext injector) {
        return new VideoHomeConfig();
    }
}
