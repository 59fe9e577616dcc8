package com.facebook.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities for the app's screens: inside the app, outside it, or for a result. A context
 * that is no activity starts the intent in a new task.
 */
public class SecureContextHelper {
    public void startFacebookActivity(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** startFacebookActivity. */
    public void CmS(Intent intent, Context context) {
        startFacebookActivity(intent, context);
    }

    /** Starts an activity of another app. */
    public void startExternalActivity(Intent intent, Context context) {
        startFacebookActivity(intent, context);
    }

    /** The activity gets the result back in onActivityResult with requestCode. */
    public void startActivityForResult(Intent intent, int requestCode, Activity activity) {
        activity.startActivityForResult(intent, requestCode);
    }
}
