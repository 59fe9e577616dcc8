package app.components;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from intents that may have no activity to handle them.
 */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    /**
     * Starts the intent from context; false when no activity handles it.
     */
    public static boolean tryStartActivity(Intent intent, Context context) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean launch(Intent intent, Context context) {
        return tryStartActivity(intent, context);
    }
}
