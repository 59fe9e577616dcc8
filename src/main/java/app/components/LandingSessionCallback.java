/*
 * Takes the media URI that a shield session loads and shows it in the landing activity's avatar.
 */
package app.components;

import android.net.Uri;

import com.facebook.wem.shield.ShieldLandingActivity;

/**
 * Shows the session's media in the landing screen's avatar.
 */
public final class LandingSessionCallback implements ShieldSession.MediaListener {
    public final ShieldLandingActivity activity;

    public LandingSessionCallback(ShieldLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaLoaded(Uri mediaUri) {
        // This dereferences avatarView, so it must be set before the session reports media.
        this.activity.avatarView.getController().setImageUri(mediaUri);
    }
}
