/*
 * Cache reference that holds its value in a plain final field, so the value is never cleared and
 * no queue is needed. copyWithQueue returns the same instance and getEntry always returns null.
 * Its weight is 1, or the stored hash for a HashedStrongRef.
 */
package app.components;

import java.lang.ref.ReferenceQueue;

public class StrongRef implements CacheReference {
    public final Object referent;

    public StrongRef(Object obj) {
        this.referent = obj;
    }


    @Override
    public final CacheReference copyWithQueue(ReferenceQueue refQueue, Object obj, CacheEntry cacheEntry) {
        // All three arguments are ignored; because the referent is final, returning this instance
        // gives the caller an equivalent reference without allocating.
        return this;
    }


    @Override
    public final CacheEntry getEntry() {
        return null;
    }


    @Override
    public final Object get() {
        return this.referent;
    }


    @Override
    public final Object getValueOrWait() {
        return get();
    }


    @Override
    public final int getWeight() {
        if (this instanceof HashedStrongRef) {
            return ((HashedStrongRef) this).hash;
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
