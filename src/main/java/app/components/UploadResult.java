package app.components;

import android.app.Activity;
import android.net.Uri;

import com.facebook.photos.creativeediting.model.StickerParams;

/**
 * The guard session as the profile picture steps make it, from the chosen photo's id and uri. Besides commit, apply saves the chosen photo as the profile picture with an
 * optional sticker and when the sticker ends (ProfilePictureSetMutation, variables photo_id,
 * photo_uri, sticker_id and overlay_expiration); a failed save is logged and told to the user.
 */
public class UploadResult extends ShieldSession {
    public final String photoId;
    public final Uri photoUri;

    public UploadResult(InjectorLike injector, String photoId, Uri photoUri, ShieldSession.MediaListener listener, GuardLogger logger) {
        super(injector, photoId, photoUri, listener, logger);
        this.photoId = photoId;
        this.photoUri = photoUri;
    }

    public void apply(Activity activity, StickerParams stickerParams, long overlayExpiration) {
        GraphQlMutationBase mutation = new GraphQlMutationBase("ProfilePictureSetMutation");
        mutation.setString("photo_id", this.photoId).setString("photo_uri", this.photoUri == null ? null : this.photoUri.toString()).setString("sticker_id", stickerParams == null ? null : stickerParams.getId()).setParam("overlay_expiration", overlayExpiration);
        NetworkRequester.send(this.injector, mutation, new SaveFailureCallback(activity, this.logger));
    }
}
