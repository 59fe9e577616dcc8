package app.components;

import java.lang.ref.ReferenceQueue;

/**
 * A weak-keyed entry that keeps its write time and its place in the write queue.
 */
public final class AccessEntry extends WeakEntry {
    public volatile long writeTime = Long.MAX_VALUE;
    public CacheEntry nextInWriteQueue;
    public CacheEntry previousInWriteQueue;

    public AccessEntry(ReferenceQueue queue, Object key, int hash, CacheEntry next) {
        super(queue, key, hash, next);
    }
}
