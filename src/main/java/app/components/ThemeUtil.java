package app.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;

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

    /**
     * Colors the activity's status bar with the theme's attr, or the color resource fallbackColor.
     */
    public static void applyStatusBar(Activity activity, int attr, int fallbackColor) {
        if (activity != null) {
            activity.getWindow().setStatusBarColor(resolveColor(activity, attr, fallbackColor));
        }
    }

    /**
     * Sets bounds to the square preview of a capture screen of width by height: 70% of the
     * shorter side, centred across, its top at a sixth of the height.
     */
    public static void computePreviewBounds(Context context, RectF bounds, int width, int height) {
        float side = Math.min(width, height) * 0.7f;
        float left = (width - side) / 2.0f;
        float top = height / 6.0f;
        bounds.set(left, top, left + side, top + side);
    }

    /**
     * Gives a capture screen's button its emphasis typeface.
     */
    public static void styleButton(Button button) {
        button.setTypeface(typeface());
        button.setAllCaps(false);
    }
}
