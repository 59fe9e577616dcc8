/*
 * Wraps one AtomicReference in a final field so it travels as a single holder object.
 */
package app.components;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHolder {
    public AtomicReferenceHolder(AtomicReference reference) {
        this.reference = reference;
    }

    public final AtomicReference reference;
}
