/*
 * Ties a cleanup Runnable to the weak reachability of an object. Each reference is registered with
 * the shared queue, and creating one sends message code 1 to the main handler through sendMessage.
 * A daemon thread, started once in the static initializer, takes cleared references off the queue
 * and forwards each to the same handler as code 2. The static lock is shared with that thread.
 */
package app.components;

import android.os.Looper;
import android.os.Message;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public final class CleanupReference extends WeakReference {
    private static final Thread cleanupThread;
    public static Set pending;
    public static ReferenceQueue queue = new ReferenceQueue();
    public static Object lock = new Object();
    public Runnable runnable;

    static {
        Thread thread = new CleanupThread("CleanupReference");
        cleanupThread = thread;
        thread.setDaemon(true);
        // As a daemon this thread does not keep the process alive, and it runs for the life of the
        // class.
        cleanupThread.start();
        pending = new HashSet();
    }

    /**
     * The queue argument makes the reference appear on queue once obj becomes weakly reachable and
     * is cleared.
     */
    public CleanupReference(Object obj, Runnable runnable) {
        super(obj, queue);
        this.runnable = runnable;
        sendMessage(this, 1);
    }

    public static void sendMessage(CleanupReference cleanupReference, int i) {
        Message message = Message.obtain(MainHandlerHolder.mainHandler, i, cleanupReference);
        // Handle inline when already on the handler's looper, otherwise post it there.
        if (Looper.myLooper() == message.getTarget().getLooper()) {
            message.getTarget().handleMessage(message);
            // The message was handled directly and never queued, so it is returned to the pool
            // here; a message sent to the target is recycled by its looper after dispatch.
            message.recycle();
        } else {
            message.sendToTarget();
        }
    }
}
