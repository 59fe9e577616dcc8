package app.components;

import android.app.Activity;

/**
 * Inflating an activity's content layout failed: names the activity and the layout id, with the
 * inflation error as the cause.
 */
public class SetContentViewException extends RuntimeException {
    public SetContentViewException(Activity activity, int layoutResId, RuntimeException cause) {
        super("Failed to set content view of " + activity.getClass().getName() + " to layout 0x" + Integer.toHexString(layoutResId), cause);
    }
}
