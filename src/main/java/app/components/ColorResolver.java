package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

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
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(token.attr, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int getColor(Context context, int colorResId) {
        return resolve(context, colorResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        return context.getDrawable(drawableResId);
    }
}
