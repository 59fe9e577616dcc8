package app.components;

import android.app.Activity;

/**
 * Screen transitions: a screen that returns a result closes without its exit animation.
 */
public final class ViewAnimator {
    private ViewAnimator() {
    }

    public static void beforeFinish(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }
}
