/*
 * Runnable that, when run, gets the accessibility node for the held view from AccessibilityHelper
 * and passes it to AccessibilityHelper.refreshNode, so the refresh can be posted and done later.
 */
package app.components;

import android.view.View;

public final class AccessibilityRefreshRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.accessibility.utils.ViewAccessibilityHelper$3";
    public final View view;

    public AccessibilityRefreshRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AccessibilityHelper.refreshNode(AccessibilityHelper.getNode(this.view));
    }
}
