package app.components;

import android.net.Uri;

/**
 * Parses uris.
 */
public final class UriUtil {
    public static Uri parse(String uri) {
        return Uri.parse(uri);
    }

    public static Uri toUri(String uri) {
        return parse(uri);
    }

    /**
     * The parsed uri; a null string gives null.
     */
    public static Uri resolve(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }
}
