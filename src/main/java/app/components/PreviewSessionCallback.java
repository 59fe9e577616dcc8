package app.components;

import android.net.Uri;

import com.facebook.wem.shield.PreviewActivity;

/**
 * Shows the session's media as the photo of the preview screen.
 */
public final class PreviewSessionCallback implements ShieldSession.MediaListener {
    public final PreviewActivity activity;

    public PreviewSessionCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaLoaded(Uri mediaUri) {
        this.activity.dialog.leftImageView.getController().setImageUri(mediaUri);
    }
}
