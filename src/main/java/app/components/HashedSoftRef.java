/*
 * Soft cache reference that also keeps an int hash; SoftEntryRef checks for this subclass to copy
 * the hash and to report it as the weight.
 */
package app.components;

import java.lang.ref.ReferenceQueue;

public final class HashedSoftRef extends SoftEntryRef {
    public final int hash;

    public HashedSoftRef(ReferenceQueue referenceQueue, Object obj, CacheEntry cacheEntry, int hash) {
        super(referenceQueue, obj, cacheEntry);
        this.hash = hash;
    }
}
