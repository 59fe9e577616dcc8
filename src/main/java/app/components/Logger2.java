package app.components;

import android.util.Log;

/**
 * Warning log with arguments; a Throwable as the last argument is logged with its stack trace.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message, Object[] args) {
        Throwable throwable = null;
        if (args.length > 0 && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
        }
        Log.w(tag, message, throwable);
    }
}
