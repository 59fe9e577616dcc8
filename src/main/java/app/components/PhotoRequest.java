package app.components;

import android.graphics.Rect;

/**
 * A captured photo's geometry on the preview: the frame (the whole preview) and the document's
 * crop rectangle in it.
 */
public final class PhotoRequest {
    public final Rect frameRect;
    public final Rect cropRect;

    public PhotoRequest(Rect frameRect, Rect cropRect) {
        this.frameRect = frameRect;
        this.cropRect = cropRect;
    }
}
