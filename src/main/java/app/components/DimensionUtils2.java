package app.components;

import android.content.Context;
import android.content.res.Resources;

/**
 * Dimension conversions.
 */
public final class DimensionUtils2 {
    private DimensionUtils2() {
    }

    /** The dimension resource in scaled pixels (sp), as text sizes take it. */
    public static float getDimensionSp(Resources resources, int dimenResId) {
        return resources.getDimension(dimenResId) / resources.getDisplayMetrics().scaledDensity;
    }

    /** Density-independent pixels in whole pixels on the context's screen. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
