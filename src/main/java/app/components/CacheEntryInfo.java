/*
 * Mutable holder for a cache entry's tag, time, priority and size; tag starts empty and the
 * numbers start at zero.
 */
package app.components;

public final class CacheEntryInfo {
    public String tag;
    public long timestampMs;
    public int priority;
    public int sizeBytes;

    public CacheEntryInfo() {
        this.tag = "";
    }
}
