/*
 * Holds at most one result and one callback. Whichever of setResult or setResultCallback comes
 * second delivers the result, and it does so outside the lock.
 */
package app.components;

import com.google.android.gms.common.api.Result;

/**
 * A call whose result comes later. The result is set once and handed to the callback, whichever of
 * the two comes first.
 */
public class PendingCall {
    private Result result;
    private Object callback;

    public final void setResultCallback(InC callback) {
        setCallback(callback);
    }

    public final void setResultCallback(CastResultCallback callback) {
        setCallback(callback);
    }

    private void setCallback(Object callback) {
        Result ready;
        synchronized (this) {
            // Replaces any earlier callback, and when the result is already set, this callback
            // gets it at once.
            this.callback = callback;
            ready = this.result;
        }
        if (ready != null) {
            deliver(callback, ready);
        }
    }

    public void setResult(Result result) {
        Object target;
        synchronized (this) {
            // A second result is ignored, so the first one is the one delivered and returned.
            if (this.result != null) {
                return;
            }
            this.result = result;
            target = this.callback;
        }
        if (target != null) {
            deliver(target, result);
        }
    }

    public final synchronized Result getResult() {
        return result;
    }

    private static void deliver(Object callback, Result result) {
        // Any callback that is not an InC is cast to CastResultCallback.
        if (callback instanceof InC) {
            ((InC) callback).CAi(result);
        } else {
            ((CastResultCallback) callback).onResult(result);
        }
    }
}
