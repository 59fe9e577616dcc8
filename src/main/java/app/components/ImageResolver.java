package app.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public final class ImageResolver {
    private final Context context;

    private ImageResolver(Context context) {
        this.context = context;
    }

    public static ImageResolver getInstance(InjectorLike injector) {
        return new ImageResolver(ContextProvider.getContext(injector));
    }

    /** A mutable copy of the drawable, tinted with the colour value. */
    public Drawable getColoredDrawable(int drawableResId, int color) {
        Drawable drawable = context.getDrawable(drawableResId).mutate();
        drawable.setTint(color);
        return drawable;
    }

    /**
     * A mutable copy of the drawable, tinted with the colour resource.
     */
    public static Drawable getTintedDrawable(Resources resources, int drawableResId, int colorResId) {
        Drawable drawable = resources.getDrawable(drawableResId, null).mutate();
        drawable.setTint(resources.getColor(colorResId, null));
        return drawable;
    }

    /** A mutable copy of the drawable, tinted with the colour value. */
    public static Drawable tint(Resources resources, Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }

    /** A filter that paints an image in the colour value. */
    public static ColorFilter getColorFilter(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
