package app.components;

import android.net.Uri;

/**
 * Gives the picture that a lead form's header and disqualify screen show.
 */
public interface ImageUriProvider {
    Uri getImageUri();
}
