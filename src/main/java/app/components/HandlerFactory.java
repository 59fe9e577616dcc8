package app.components;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes handlers that run on the main thread.
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler create() {
        return new Handler(Looper.getMainLooper());
    }
}
