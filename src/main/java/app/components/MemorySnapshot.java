package app.components;

/**
 * Runtime memory counters at one moment: bytes allocated, garbage collections and their total
 * time in milliseconds; -1 where the runtime doesn't say.
 */
public final class MemorySnapshot {
    public final long allocations;
    public final long collections;
    public final long collectionTime;

    public MemorySnapshot(long allocations, long collections, long collectionTime) {
        this.allocations = allocations;
        this.collections = collections;
        this.collectionTime = collectionTime;
    }
}
