/*
 * Static wrappers that resolve drawables and colors through the given context's own getDrawable
 * and getColor, so that context's theme applies.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Reads drawables and colors of the context's theme.
 */
public final class ResourcesHelper {
    private ResourcesHelper() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
