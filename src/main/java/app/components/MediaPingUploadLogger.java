package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49385): it has what the
 * factory calls and nothing more.
 */
public final class MediaPingUploadLogger {
    public MediaPingUploadLogger(MediaPingEnabledChecker mediaPingEnabledChecker, LazyProvider lazyProvider1, LazyProvider lazyProvider2, LazyProvider lazyProvider3) {
    }
}
