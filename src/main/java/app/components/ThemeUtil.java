package app.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Reads a screen's theme: colors given by theme attributes, the emphasis typeface and the theme
 * resources a themed screen provides.
 */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    /**
     * The color the theme gives attr, or the color resource fallbackColor when the theme sets none.
     */
    public static int resolveColor(Context context, int attr, int fallbackColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return context.getColor(fallbackColor);
    }

    /**
     * The typeface of titles.
     */
    public static Typeface typeface() {
        return Typeface.DEFAULT_BOLD;
    }

    /**
     * The theme resources of a context that provides them, or null.
     */
    public static ThemeResources getThemeResources(Context context) {
        ThemeProvider provider = (ThemeProvider) ContextUtil.unwrap(context, ThemeProvider.class);
        return provider == null ? null : provider.getThemeResources();
    }
}
