package app.components;

import android.graphics.Rect;

import com.facebook.smartcapture.docauth.DocumentType;

/**
 * Where the document's outline sits on the capture preview.
 */
public final class CropUtil {
    private CropUtil() {
    }

    /**
     * The document-shaped rectangle (the type's width to height ratio), as wide as the preview less
     * margin (in dp, times scale) on each side and centred; a shorter preview limits it by height.
     */
    public static Rect crop(float scale, DocumentType documentType, int previewWidth, int previewHeight, int margin) {
        int inset = (int) (margin * scale);
        float ratio = documentType.getWidthToHeightRatio();
        int width = Math.max(previewWidth - 2 * inset, 0);
        int height = (int) (width / ratio);
        if (height > previewHeight - 2 * inset) {
            height = Math.max(previewHeight - 2 * inset, 0);
            width = (int) (height * ratio);
        }
        int left = (previewWidth - width) / 2;
        int top = (previewHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
