package app.components;

import android.view.View;

/**
 * Accessibility helpers for views.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** Sets the view's delegate; null restores the view's own handling. */
    public static void setAccessibilityDelegate(View view, AccessibilityDelegateBase delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
