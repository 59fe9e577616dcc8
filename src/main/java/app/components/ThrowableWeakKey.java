/*
 * Weak map key that matches throwables by identity rather than by equals. Because the identity
 * hash is stored, hashCode stays the same after collection clears the referent.
 * ConcurrentHashMap.remove with a key taken from the queue then finds its bucket, and the
 * this==obj test matches it even though get returns null.
 */
package app.components;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakKey<T extends Throwable> extends WeakReference<T> {
    private final int identityHash;

    public ThrowableWeakKey(T throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        if (throwable == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj != null && obj.getClass() == getClass()) {
            if (this == obj) {
                return true;
            }
            ThrowableWeakKey throwableWeakKey = (ThrowableWeakKey) obj;
            // Equal hashes alone are not enough, since identity hashes can collide; the referents
            // must also be the same object.
            if (this.identityHash == throwableWeakKey.identityHash && get() == throwableWeakKey.get()) {
                z = true;
            }
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.identityHash;
    }
}
