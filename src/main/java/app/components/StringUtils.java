package app.components;

import android.net.Uri;

/**
 * Text helpers for building uris.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The text encoded to go in a uri or an intent extra that is read as one.
     */
    public static String encode(String text) {
        return Uri.encode(text);
    }
}
