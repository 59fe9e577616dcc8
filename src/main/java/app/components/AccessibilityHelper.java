package app.components;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Keeps what accessibility services know of a view current.
 */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    /**
     * The view whose accessibility node services read.
     */
    public static View getNode(View view) {
        return view;
    }

    /**
     * Tells accessibility services the node changed, so they read it again.
     */
    public static void refreshNode(View node) {
        node.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
