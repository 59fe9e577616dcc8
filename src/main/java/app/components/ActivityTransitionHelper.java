package app.components;

import android.app.Activity;
import android.content.Intent;

/**
 * Keeps activity transitions in step with the intents: an activity started with
 * FLAG_ACTIVITY_NO_ANIMATION opens without the starting activity's exit animation, and also
 * finishes without animation.
 */
public class ActivityTransitionHelper {
    /**
     * starting is true when intent is being started, and false when the activity whose intent it
     * is finishes.
     */
    public static void applyTransition(Activity activity, Intent intent, ActivityTransitionHelper helper, boolean starting) {
        helper.apply(activity, intent, starting);
    }

    public void apply(Activity activity, Intent intent, boolean starting) {
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
