package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49384): it has what the
 * factory calls and nothing more.
 */
public final class MediaPingVideoLogger {
    public MediaPingVideoLogger(MediaPingEnabledChecker mediaPingEnabledChecker, LazyProvider lazyProvider1, LazyProvider lazyProvider2, LazyProvider lazyProvider3) {
    }
}
