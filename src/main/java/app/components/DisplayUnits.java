package app.components;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of the device's screen.
 */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
