package app.components;

import android.net.Uri;

/**
 * Parses URIs; a null string gives null.
 */
public final class UriUtil {
    private UriUtil() {
    }

    public static Uri resolve(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }
}
