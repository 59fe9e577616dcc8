/*
 * Records which throwables were suppressed under another throwable, keyed weakly by identity so
 * that a recorded throwable can still be garbage collected. recordSuppressed stores only for
 * RegistryBackedSuppression. Before each insert it drains the store's queue and removes stale
 * keys, then appends to a per-throwable Vector. For example, recording e2 and then e3 under e1
 * leaves the list [e2, e3].
 */
package app.components;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SuppressionBase {
    public final void recordSuppressed(Throwable throwable, Throwable suppressed) {
        // Only the registry-backed variant records anything; the others ignore the call.
        if (!(this instanceof RegistryBackedSuppression)) {
            return;
        }
        SuppressionStore suppressionStore = ((RegistryBackedSuppression) this).store;
        // If both arguments are the same object, including both null, the call ends in the
        // IllegalArgumentException below.
        if (suppressed != throwable) {
            if (suppressed == null) {
                throw new NullPointerException("The suppressed exception cannot be null.");
            }
            ConcurrentHashMap concurrentHashMap = suppressionStore.suppressedMap;
            ReferenceQueue referenceQueue = suppressionStore.cleanupQueue;
            // Keys whose throwable was collected arrive on the queue. Removal finds them through
            // the key's own identity, because get now returns null.
            while (true) {
                Reference poll = referenceQueue.poll();
                if (poll == null) {
                    break;
                }
                concurrentHashMap.remove(poll);
            }
            // The lookup key is built with no queue, so it is never enqueued. A null throwable
            // makes the key constructor throw NullPointerException.
            List list = (List) concurrentHashMap.get(new ThrowableWeakKey(throwable, null));
            if (list == null) {
                Vector vector = new Vector(2);
                // If another thread inserts first, putIfAbsent returns that thread's list, and the
                // new Vector is discarded.
                list = (List) concurrentHashMap.putIfAbsent(new ThrowableWeakKey(throwable, referenceQueue), vector);
                if (list == null) {
                    list = vector;
                }
            }
            list.add(suppressed);
            return;
        }
        throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    }
}
