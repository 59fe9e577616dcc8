package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49383, 49384, 49385, 49386):
 * it has what the factory calls and nothing more.
 */
public final class MediaPingEnabledChecker {
    private MediaPingEnabledChecker() {
    }

    public static MediaPingEnabledChecker getInstance(InjectorContext injector) {
        return new MediaPingEnabledChecker();
    }
}
