/*
 * Caches where the bitmap sits inside the bounds and works it out again only when dirty is set. A
 * bounds change sets the flag itself, and draw calls invalidate first, so the bitmap is never
 * painted into a stale rectangle.
 */
package app.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Draws its state's bitmap placed in its bounds by the state's gravity. After the state changes,
 * the caller sets dirty and calls invalidate, which lays the bitmap out again and redraws.
 */
public class GravityDrawable extends Drawable {
    public final IconState state;
    public boolean dirty;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect placed = new Rect();

    public GravityDrawable(IconState state) {
        this.state = state;
        this.dirty = true;
    }

    public static void invalidate(GravityDrawable drawable) {
        if (drawable.dirty) {
            // The flag is cleared before invalidateSelf, so the draw that the redraw request leads
            // to reuses the new placed rectangle instead of working it out again.
            drawable.dirty = false;
            // For example, CENTER gravity, a 40x20 bitmap and bounds (0,0,100,100) give placed =
            // (30,40,70,60).
            Gravity.apply(drawable.state.gravity, drawable.state.bitmap.getWidth(), drawable.state.bitmap.getHeight(), drawable.getBounds(), drawable.placed);
            drawable.invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.dirty = true;
        invalidate(this);
    }

    @Override
    public void draw(Canvas canvas) {
        invalidate(this);
        canvas.drawBitmap(this.state.bitmap, null, this.placed, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the placed bitmap can cover only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
