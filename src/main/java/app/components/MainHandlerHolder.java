/*
 * Single Handler bound to the looper of ThreadProvider's thread, created when the class loads.
 */
package app.components;

import android.os.Handler;

public final class MainHandlerHolder {
    public static final Handler mainHandler = new LooperHandler(ThreadProvider.getThread().getLooper());
}
