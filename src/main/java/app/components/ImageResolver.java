package app.components;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public final class ImageResolver {
    private ImageResolver() {
    }

    /**
     * A mutable copy of the drawable, tinted with the colour resource.
     */
    public static Drawable getTintedDrawable(Resources resources, int drawableResId, int colorResId) {
        Drawable drawable = resources.getDrawable(drawableResId, null).mutate();
        drawable.setTint(resources.getColor(colorResId, null));
        return drawable;
    }
}
