package app.components;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads the photo a gallery picker returned: its uri, and as id the uri's last path segment (the
 * media store's row id).
 */
public final class PhotoResultParser {
    public ItemEntry parseResult(Intent result) {
        Uri photo = result.getData();
        return ItemEntry.of(photo == null ? null : photo.getLastPathSegment(), photo);
    }
}
