/*
 * Background loop that blocks on CleanupReference.queue and posts each cleared reference to the
 * main handler as message code 2. It then waits up to 500 ms on the shared lock before taking the
 * next one.
 */
package app.components;

import android.os.Message;

public final class CleanupThread extends Thread {
    public static final String __redex_internal_original_name = "org.chromium.android_webview.CleanupReference$1";

    public CleanupThread(String name) {
        super(name);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        while (true) {
            try {
                while (true) {
                    CleanupReference cleanupReference = (CleanupReference) CleanupReference.queue.remove();
                    synchronized (CleanupReference.lock) {
                        Message.obtain(MainHandlerHolder.mainHandler, 2, cleanupReference).sendToTarget();
                        // wait releases the lock while paused and ends early if the lock is
                        // notified.
                        CleanupReference.lock.wait(500L);
                    }
                }
            } catch (Exception e) {
                // An exception, an interrupt included, is logged and the outer loop restarts, so
                // the thread never exits.
                Logger2.log("CleanupReference", "Queue remove exception:", new Object[]{e});
            }
        }
    }
}
