package app.components;

import android.app.Activity;
import android.view.View;

/**
 * Colours the status bar of the activity a view belongs to.
 */
public final class StatusBarTinter {
    private StatusBarTinter() {
    }

    public static void apply(View view, int color) {
        Activity activity = (Activity) ContextUtil.unwrap(view.getContext(), Activity.class);
        if (activity != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
