/*
 * Takes a MemorySnapshot of the runtime's allocated bytes, GC count and GC time, each read by name
 * from Debug's runtime stats.
 */
package app.components;

import android.os.Debug;

/**
 * Reads the runtime's memory counters.
 */
public final class RuntimeStats {
    private RuntimeStats() {
    }

    public static MemorySnapshot snapshot() {
        return new MemorySnapshot(read("art.gc.bytes-allocated"), read("art.gc.gc-count"), read("art.gc.gc-time"));
    }

    /**
     * A stat that is missing or not a number reads as -1.
     */
    private static long read(String name) {
        try {
            String value = Debug.getRuntimeStat(name);
            return value == null ? -1L : Long.parseLong(value);
        } catch (RuntimeException e) {
            return -1L;
        }
    }
}
