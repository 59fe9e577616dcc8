package app.components;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles CleanupReference's messages on its looper: message 1 keeps a new reference in the
 * pending set; message 2, sent once its object is collected, drops it from the set and runs its
 * cleanup once. Wakes the cleanup thread after each message.
 */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        CleanupReference reference = (CleanupReference) message.obj;
        switch (message.what) {
            case 1:
                CleanupReference.pending.add(reference);
                break;
            case 2:
                CleanupReference.pending.remove(reference);
                Runnable runnable = reference.runnable;
                reference.runnable = null;
                if (runnable != null) {
                    runnable.run();
                }
                reference.clear();
                break;
            default:
                break;
        }
        synchronized (CleanupReference.lock) {
            CleanupReference.lock.notifyAll();
        }
    }
}
