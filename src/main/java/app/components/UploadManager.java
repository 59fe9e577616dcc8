package app.components;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The guard flow's requests as the profile picture steps send them.
 */
public class UploadManager extends NetworkRequester {
    public UploadManager(InjectorLike injector) {
        super(injector);
    }

    /**
     * Turns the guard on or off for the session's profile picture.
     */
    public void upload(boolean enabled, String sessionId, FutureCallback callback) {
        requestSession(enabled, sessionId, callback);
    }
}
