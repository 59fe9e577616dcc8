package app.components;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Recycled queued calls, in slotCount lock-free free lists chosen by sequence number. With no
 * slots (a capacity below 1) nothing is recycled and both arrays are null.
 */
public final class NodeHashTable {
    public final int slotCount;
    public final AtomicReferenceArray<MarkerEvent> slots;
    public final AtomicInteger pooledCount;

    public NodeHashTable(int slotCount) {
        this.slotCount = slotCount;
        this.slots = slotCount > 0 ? new AtomicReferenceArray<>(slotCount) : null;
        this.pooledCount = slotCount > 0 ? new AtomicInteger() : null;
    }
}
