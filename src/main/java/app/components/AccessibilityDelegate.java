/*
 * Skips the default setup for accessibility events of type 1
 * (AccessibilityEvent.TYPE_VIEW_CLICKED) and passes all other events to the base delegate;
 * RowViewFactory installs it on item rows that show a checkbox.
 */
package app.components;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityDelegate
extends AccessibilityDelegateBase {
    public AccessibilityDelegate() {
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        if (accessibilityEvent.getEventType() != 1) {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }
}
