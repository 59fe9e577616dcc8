package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resolves colour resources against a Context's theme.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(Context context, int colorResId) {
        return context.getColor(colorResId);
    }

    /**
     * The colour the Context's theme gives the token's attribute.
     */
    public static int resolve(Context context, ColorToken token) {
        return ColorResolver3.resolve(context, token);
    }

    public static int getColor(Context context, int colorResId) {
        return resolve(context, colorResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        return context.getDrawable(drawableResId);
    }
}
