package app.components;

import android.graphics.Rect;
import android.widget.ImageView;

/**
 * Where a photo's drawable is drawn (bounds, which may reach past its view) and the part of it
 * that shows (visibleBounds).
 */
public final class ScaledRect {
    public final Rect bounds = new Rect();
    public final Rect visibleBounds = new Rect();

    /**
     * Writes into result the rects a fraction of the way from start to end.
     */
    public static void interpolate(ScaledRect start, ScaledRect end, float fraction, ScaledRect result) {
        ImageTransitionAnimator.interpolateRect(start.bounds, end.bounds, fraction, result.bounds);
        ImageTransitionAnimator.interpolateRect(start.visibleBounds, end.visibleBounds, fraction, result.visibleBounds);
    }

    /**
     * Fits a drawable of the given size into viewRect, centered: FIT_CENTER scales it to fit,
     * CENTER_INSIDE only ever shrinks it.
     */
    public static ScaledRect create(int width, int height, Rect viewRect, ImageView.ScaleType scaleType) {
        ScaledRect result = new ScaledRect();
        float scale = Math.min((float) viewRect.width() / width, (float) viewRect.height() / height);
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            scale = Math.min(scale, 1.0f);
        }
        int scaledWidth = Math.round(width * scale);
        int scaledHeight = Math.round(height * scale);
        int left = viewRect.centerX() - scaledWidth / 2;
        int top = viewRect.centerY() - scaledHeight / 2;
        result.bounds.set(left, top, left + scaledWidth, top + scaledHeight);
        result.visibleBounds.set(result.bounds);
        result.visibleBounds.intersect(viewRect);
        return result;
    }
}
