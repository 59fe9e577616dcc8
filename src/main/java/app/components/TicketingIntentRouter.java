package app.components;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an intent when something can handle it.
 */
public final class TicketingIntentRouter {
    private TicketingIntentRouter() {
    }

    /**
     * False, with nothing started, for a null intent or one no activity handles.
     */
    public static boolean tryStartActivity(Intent intent, Context context) {
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts intent for requestCode's result from activity; false, with nothing started, when no
     * activity handles it.
     */
    public static boolean tryStartActivityForResult(Intent intent, int requestCode, Activity activity) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
