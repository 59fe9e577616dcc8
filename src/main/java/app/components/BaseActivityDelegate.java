package app.components;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * Base of an activity's delegate: the activity, the Context and the Handler the hosted fragments
 * run with.
 */
public class BaseActivityDelegate {
    public final Activity hostActivity;
    public final Context context;
    public final Handler handler;

    public BaseActivityDelegate(Activity activity, Context context, Handler handler) {
        this.hostActivity = activity;
        this.context = context;
        this.handler = handler;
    }
}
