package app.components;

import android.view.View;

/**
 * The app's base for accessibility delegates of views: every event and node passes through to the
 * view's own handling unless a subclass changes it.
 */
public class AccessibilityDelegateBase extends View.AccessibilityDelegate {
}
