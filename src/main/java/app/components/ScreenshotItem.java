package app.components;

import android.net.Uri;

/**
 * One screenshot of an app: its image URI and size in pixels.
 */
public final class ScreenshotItem {
    public final Uri uri;
    public final int width;
    public final int height;

    public ScreenshotItem(Uri uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
