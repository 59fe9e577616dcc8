package app.components;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.photos.creativeediting.model.StickerParams;
import com.google.common.util.concurrent.FutureCallback;

/**
 * One guard session of a profile (owner) and the media to guard. The media is shown through the
 * listener as soon as the session exists; commit saves the guard, with an optional sticker, on
 * the server (ProfilePictureGuardCommitMutation, variables session_id, media_uri, sticker_id and
 * guard_enabled). A failed save is logged and told to the user.
 */
public class ShieldSession {
    /**
     * Told which media the session guards.
     */
    public interface MediaListener {
        void onMediaLoaded(Uri mediaUri);
    }

    public final String owner;
    public final String mediaId;
    final InjectorLike injector;
    final GuardLogger logger;

    public ShieldSession(InjectorLike injector, String owner, Uri mediaUri, MediaListener listener, GuardLogger logger) {
        this.injector = injector;
        this.owner = owner;
        this.mediaId = mediaUri == null ? null : mediaUri.toString();
        this.logger = logger;
        if (listener != null && mediaUri != null) {
            listener.onMediaLoaded(mediaUri);
        }
    }

    public void commit(Activity activity, StickerParams stickerParams, boolean guardEnabled) {
        GraphQlMutationBase mutation = new GraphQlMutationBase("ProfilePictureGuardCommitMutation");
        mutation.setString("session_id", this.owner).setString("media_uri", this.mediaId).setString("sticker_id", stickerParams == null ? null : stickerParams.getId()).setBoolean("guard_enabled", guardEnabled);
        NetworkRequester.send(this.injector, mutation, new SaveFailureCallback(activity, this.logger));
    }

    /**
     * Logs a failed save and shows a toast in the application's context, which outlives the
     * screen that saved.
     */
    static final class SaveFailureCallback implements FutureCallback {
        private final Activity activity;
        private final GuardLogger logger;

        SaveFailureCallback(Activity activity, GuardLogger logger) {
            this.activity = activity;
            this.logger = logger;
        }

        @Override
        public void onSuccess(Object result) {
        }

        @Override
        public void onFailure(Throwable error) {
            this.logger.logError(String.valueOf(error.getMessage()));
            Toast.makeText(this.activity.getApplicationContext(), R.string.wem_guard_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
