/*
 * Restyles a toggle button only for CHECK_STYLE; any other style leaves the button as it is.
 */
package app.components;

import android.content.res.TypedArray;
import android.widget.ToggleButton;

/**
 * Styles toggle buttons. CHECK_STYLE (Constants2) draws the toggle as a check box without text.
 */
public final class ToggleStyler {
    private ToggleStyler() {
    }

    public static void applyStyle(ToggleButton toggle, Integer style) {
        if (style == Constants2.CHECK_STYLE) {
            toggle.setTextOn("");
            toggle.setTextOff("");
            toggle.setText("");
            // The platform's multiple-choice indicator becomes the background, and the typed array
            // is recycled in finally even when reading the drawable fails.
            TypedArray array = toggle.getContext().obtainStyledAttributes(new int[]{android.R.attr.listChoiceIndicatorMultiple});
            try {
                toggle.setBackground(array.getDrawable(0));
            } finally {
                array.recycle();
            }
        }
    }
}
