package app.components;

import android.graphics.drawable.GradientDrawable;

/**
 * A round progress mark in its color, with an indicator icon, sized by a ProgressSize.
 */
public final class ProgressDrawable extends GradientDrawable {
    public int color;
    public final ProgressIcon indicator = new ProgressIcon();
    private final float density;

    public ProgressDrawable(float density) {
        this.density = density;
        setShape(OVAL);
    }

    public static void applyColor(ProgressDrawable drawable) {
        drawable.setColor(drawable.color);
    }

    public void setSize(ProgressSize size) {
        int px = (int) (size.dp * this.density);
        setSize(px, px);
    }

    public void invalidate() {
        invalidateSelf();
    }
}
