/*
 * Weak map key that matches throwables by identity rather than by equals. The identity hash is
 * captured at construction, so the hash stays the same after the referent is cleared. A key polled
 * from the queue can then still be found by hash and matched to itself, because the this==obj
 * check comes before get is compared.
 */
package app.components;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableRefKey<T extends Throwable> extends WeakReference<T> {
    private final int identityHash;

    public ThrowableRefKey(T throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        if (throwable == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableRefKey throwableRefKey = (ThrowableRefKey) obj;
        // Two live keys are equal only when they point at the same throwable object.
        return this.identityHash == throwableRefKey.identityHash && get() == throwableRefKey.get();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.identityHash;
    }
}
