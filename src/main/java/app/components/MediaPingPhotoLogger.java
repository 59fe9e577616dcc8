package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49383): it has what the
 * factory calls and nothing more.
 */
public final class MediaPingPhotoLogger {
    public MediaPingPhotoLogger(MediaPingEnabledChecker mediaPingEnabledChecker, LazyProvider lazyProvider1, LazyProvider lazyProvider2, LazyProvider lazyProvider3) {
    }
}
