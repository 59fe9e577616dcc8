package app.components;

import android.view.View;

/**
 * Finds a view by id under a root.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
