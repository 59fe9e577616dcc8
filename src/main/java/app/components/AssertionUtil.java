package app.components;

import android.util.Log;

/**
 * Reports states that should not happen but are survivable.
 */
public final class AssertionUtil {
    private AssertionUtil() {
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
