package app.components;

import android.os.Handler;
import android.os.Looper;

/**
 * Holder class for a main-thread Handler instance.
 */
public final class MainThreadHandler {
    /**
     * Created when the class loads; any work posted to it runs on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
