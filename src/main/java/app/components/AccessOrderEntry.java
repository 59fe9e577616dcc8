package app.components;

import java.lang.ref.ReferenceQueue;

/**
 * A weak-keyed entry that keeps its access time and its place in the access queue.
 */
public final class AccessOrderEntry extends WeakEntry {
    public volatile long accessTime = Long.MAX_VALUE;
    public CacheEntry nextInAccessQueue;
    public CacheEntry previousInAccessQueue;

    public AccessOrderEntry(ReferenceQueue queue, Object key, int hash, CacheEntry next) {
        super(queue, key, hash, next);
    }
}
