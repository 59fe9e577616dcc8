package app.components;

import android.app.Activity;
import android.content.Context;

/**
 * The context that activity-scoped services use for an activity.
 */
public final class ActivityContextUtil {
    private ActivityContextUtil() {
    }

    public static Context wrap(Activity activity) {
        return activity;
    }
}
