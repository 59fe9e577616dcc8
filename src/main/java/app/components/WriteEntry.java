package app.components;

import java.lang.ref.ReferenceQueue;

/**
 * A weak-keyed entry that keeps both its access and write times and its places in both queues.
 */
public final class WriteEntry extends WeakEntry {
    public volatile long accessTime = Long.MAX_VALUE;
    public CacheEntry nextInAccessQueue;
    public CacheEntry previousInAccessQueue;
    public volatile long writeTime = Long.MAX_VALUE;
    public CacheEntry nextInWriteQueue;
    public CacheEntry previousInWriteQueue;

    public WriteEntry(ReferenceQueue queue, Object key, int hash, CacheEntry next) {
        super(queue, key, hash, next);
    }
}
