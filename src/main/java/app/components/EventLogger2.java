package app.components;

import android.util.Log;

/**
 * Logs the app's named interaction events.
 */
public class EventLogger2 {
    private static final String TAG = "EventLogger";

    public void logEvent(String event) {
        Log.i(TAG, event);
    }
}
