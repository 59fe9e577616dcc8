/*
 * Cache reference that holds its value through a SoftReference registered with the given queue, so
 * the collector may clear it, and keeps the CacheEntry it belongs to. Copies keep the subclass: a
 * HashedSoftRef copy carries the same hash, which also serves as its weight, while plain instances
 * weigh 1. It never reports loading, always reports active, and ignores setValue.
 */
package app.components;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public class SoftEntryRef extends SoftReference implements CacheReference {
    public final CacheEntry entryKey;

    public SoftEntryRef(ReferenceQueue referenceQueue, Object obj, CacheEntry cacheEntry) {
        super(obj, referenceQueue);
        this.entryKey = cacheEntry;
    }


    @Override
    public final CacheReference copyWithQueue(ReferenceQueue refQueue, Object obj, CacheEntry cacheEntry) {
        if (this instanceof HashedSoftRef) {
            return new HashedSoftRef(refQueue, obj, cacheEntry, ((HashedSoftRef) this).hash);
        }
        return new SoftEntryRef(refQueue, obj, cacheEntry);
    }


    @Override
    public final CacheEntry getEntry() {
        return this.entryKey;
    }


    @Override
    public final Object getValueOrWait() {
        // This is SoftReference.get, so it returns null once the value has been cleared and never
        // blocks, despite the method name.
        return get();
    }


    @Override
    public final int getWeight() {
        if (this instanceof HashedSoftRef) {
            return ((HashedSoftRef) this).hash;
        }
        return 1;
    }


    @Override
    public final void setValue(Object obj) {
    }


    @Override
    public final boolean isLoading() {
        return false;
    }


    @Override
    public final boolean isActive() {
        return true;
    }
}
