package app.components;

import android.util.Log;

/**
 * Reports an unexpected but survivable state to the log, under its category.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void report(String category, String message) {
        Log.w(category, message);
    }
}
