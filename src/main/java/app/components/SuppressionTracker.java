/*
 * Records suppressed throwables in a private store keyed by ThrowableRefKey, using the same steps
 * as SuppressionBase.recordSuppressed. Since this class is not RegistryBackedSuppression, the
 * inherited recordSuppressed does nothing here, and only trackSuppressed stores entries. Null and
 * self-suppression checks come first.
 */
package app.components;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressionTracker extends SuppressionBase {
    private final SuppressionStoreB tracker = new SuppressionStoreB();

    public final void trackSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed != throwable) {
            if (suppressed == null) {
                throw new NullPointerException("The suppressed exception cannot be null.");
            }
            SuppressionStoreB store = this.tracker;
            // Drop entries whose throwables have been collected.
            while (true) {
                Reference poll = store.cleanupQueue.poll();
                if (poll == null) {
                    break;
                }
                store.suppressedMap.remove(poll);
            }
            // This lookup key has no queue, so it is never enqueued when dropped. A null throwable
            // fails here with NullPointerException.
            List list = (List) store.suppressedMap.get(new ThrowableRefKey(throwable, null));
            if (list == null) {
                Vector vector = new Vector(2);
                // Only the stored key is registered with the queue, so its clearing later lets the
                // loop above remove the entry. If another thread wins the race, its list is used
                // instead.
                list = (List) store.suppressedMap.putIfAbsent(new ThrowableRefKey(throwable, store.cleanupQueue), vector);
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
