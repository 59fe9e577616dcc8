package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an intent from a context; outside an activity the intent gets a new task.
 */
public class ActivityRouter {
    public void start(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
