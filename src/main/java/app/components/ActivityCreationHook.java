package app.components;

import android.app.Activity;
import android.os.Bundle;

/**
 * A hook the process may install to hear of every activity's creation, before the activity
 * restores anything.
 */
public abstract class ActivityCreationHook {
    public static ActivityCreationHook instance;

    public abstract void onActivityCreated(Activity activity, Bundle savedState);
}
