package app.components;

import android.app.Activity;

/**
 * The activity a game fragment is attached to.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
