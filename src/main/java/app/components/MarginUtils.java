/*
 * Thin wrappers on the start and end margin setters, which resolve to left or right according to
 * the layout direction.
 */
package app.components;

import android.view.ViewGroup;

/**
 * Sets margins that follow the layout direction.
 */
public final class MarginUtils {
    /**
     * Private so the class is used only through its static methods.
     */
    private MarginUtils() {
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginStart(margin);
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginEnd(margin);
    }
}
