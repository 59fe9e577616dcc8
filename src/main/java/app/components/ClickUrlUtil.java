package app.components;

import android.view.View;

/**
 * Marks a view that opens a link as clickable; the number names the kind of click, which nothing
 * here reads.
 */
public final class ClickUrlUtil {
    private ClickUrlUtil() {
    }

    public static void apply(View view, int clickType) {
        view.setClickable(true);
    }
}
