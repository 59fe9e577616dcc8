package app.components;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread camera-effect scripts run on: JavaScript VMs are made on its handler.
 */
public final class AsyncScriptingHost {
    public final Handler handler;

    public AsyncScriptingHost() {
        HandlerThread thread = new HandlerThread("AsyncScripting");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
