package app.components;

import android.util.SparseLongArray;

/**
 * Per marker id bit masks (of listeners, or of metadata providers); an id without an entry has
 * mask 0.
 */
public final class MarkerFlagTable {
    public final SparseLongArray masks = new SparseLongArray();

    public long get(int markerId, long defaultValue) {
        return this.masks.get(markerId, defaultValue);
    }

    public long get(int markerId) {
        return this.masks.get(markerId, 0L);
    }

    public long flagsFor(int markerId) {
        return this.masks.get(markerId, 0L);
    }

    public long maskFor(int markerId) {
        return this.masks.get(markerId, 0L);
    }

    void or(int markerId, long bits) {
        this.masks.put(markerId, this.masks.get(markerId, 0L) | bits);
    }
}
