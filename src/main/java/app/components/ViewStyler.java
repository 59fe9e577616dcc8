package app.components;

import android.widget.TextView;

/**
 * Gives a text view a text appearance style.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    public static void apply(TextView view, int style) {
        view.setTextAppearance(style);
    }
}
