package app.components;

import android.util.Log;

/**
 * Logs a funnel's steps as plain lines: the funnel's key (a video id) and the step.
 */
public final class SimpleFunnelLogger {
    public void log(String key, String step) {
        Log.i("funnel", key + " " + step);
    }
}
