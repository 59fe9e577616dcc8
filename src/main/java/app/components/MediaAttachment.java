/*
 * Mutable holder for an attachment's Uri, MIME type and names; caption and altText start empty,
 * while uri, mimeType and fileName start null.
 */
package app.components;

import android.net.Uri;

public final class MediaAttachment {
    public Uri uri;
    public String mimeType;
    public String fileName;
    public String caption;
    public String altText;

    public MediaAttachment() {
        this.caption = "";
        this.altText = "";
    }
}
