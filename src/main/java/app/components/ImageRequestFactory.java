package app.components;

import android.net.Uri;

/**
 * Makes the request for an image uri: none for a null or empty uri.
 */
public final class ImageRequestFactory {
    private ImageRequestFactory() {
    }

    public static Uri fromUri(Uri uri) {
        return uri == null || Uri.EMPTY.equals(uri) ? null : uri;
    }
}
