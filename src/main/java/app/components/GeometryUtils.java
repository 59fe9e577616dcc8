package app.components;

import android.graphics.Rect;

/**
 * Rectangle fitting of the document capture.
 */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /**
     * Sets out to the largest rectangle of width:height's shape that fits a boxWidth by boxHeight
     * box, centred in it (box coordinates). For example 200x100 in a 300x300 box gives (0, 75,
     * 300, 225).
     */
    public static void fitRect(Rect out, int width, int height, int boxWidth, int boxHeight) {
        int fittedWidth = boxWidth;
        int fittedHeight = height == 0 ? 0 : (int) ((long) boxWidth * height / width);
        if (fittedHeight > boxHeight) {
            fittedHeight = boxHeight;
            fittedWidth = (int) ((long) boxHeight * width / height);
        }
        int left = (boxWidth - fittedWidth) / 2;
        int top = (boxHeight - fittedHeight) / 2;
        out.set(left, top, left + fittedWidth, top + fittedHeight);
    }
}
