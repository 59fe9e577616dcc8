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
 * the caller sets stateChanged and calls applyState, which lays the bitmap out again and redraws.
 */
public class IconDrawable extends Drawable {
    public final IconState state;
    public boolean stateChanged;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect placed = new Rect();

    public IconDrawable(IconState state) {
        this.state = state;
        this.stateChanged = true;
    }

    public static void applyState(IconDrawable drawable) {
        if (drawable.stateChanged) {
            drawable.stateChanged = false;
            Gravity.apply(drawable.state.gravity, drawable.state.bitmap.getWidth(), drawable.state.bitmap.getHeight(), drawable.getBounds(), drawable.placed);
            drawable.invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.stateChanged = true;
        applyState(this);
    }

    @Override
    public void draw(Canvas canvas) {
        applyState(this);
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
        return PixelFormat.TRANSLUCENT;
    }
}
