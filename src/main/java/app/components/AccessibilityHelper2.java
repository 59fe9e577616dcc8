package app.components;

import android.content.Context;
import android.view.View;

/**
 * Layout direction checks.
 */
public final class AccessibilityHelper2 {
    private AccessibilityHelper2() {
    }

    /** True when the Context lays text out right to left. */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
