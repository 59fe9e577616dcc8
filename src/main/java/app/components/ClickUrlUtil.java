package app.components;

import android.view.View;

/**
 * Marks a view's clicks with the click point they are logged under.
 */
public final class ClickUrlUtil {
    private ClickUrlUtil() {
    }

    public static void apply(View view, int clickPoint) {
        view.setTag(R.id.click_point, clickPoint);
    }
}
