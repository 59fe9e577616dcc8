package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49320): it has what the
 * factory calls and nothing more.
 */
public final class VideoEventLogger {
    private VideoEventLogger() {
    }

    public static VideoEventLogger getInstance(InjectorContext injector) {
        return new VideoEventLogger();
    }
}
