package app.components;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Makes tinted copies of drawable resources.
 */
public final class DrawableHelper {
    public static DrawableHelper get(InjectorLike injector) {
        return new DrawableHelper();
    }

    /**
     * The drawable tinted with the colour resource; a copy, so other users of the resource keep
     * their colour.
     */
    public static Drawable createDrawable(Resources resources, int drawableResId, int colorResId) {
        Drawable drawable = resources.getDrawable(drawableResId, null).mutate();
        drawable.setTint(resources.getColor(colorResId, null));
        return drawable;
    }
}
