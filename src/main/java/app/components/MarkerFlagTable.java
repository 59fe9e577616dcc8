package app.components;

import android.util.SparseLongArray;

/**
 * Per marker id bit masks (of listeners, or of metadata providers), to which get(id), flagsFor
 * and maskFor add globalFlags, the bits for every marker; an id without an entry has those alone.
 */
public final class MarkerFlagTable {
    public final SparseLongArray masks = new SparseLongArray();
    public long globalFlags;

    public long get(int markerId, long defaultValue) {
        return this.masks.get(markerId, defaultValue);
    }

    public long get(int markerId) {
        return this.masks.get(markerId, 0L) | this.globalFlags;
    }

    public long flagsFor(int markerId) {
        return this.masks.get(markerId, 0L) | this.globalFlags;
    }

    public long maskFor(int markerId) {
        return this.masks.get(markerId, 0L) | this.globalFlags;
    }

    void or(int markerId, long bits) {
        this.masks.put(markerId, this.masks.get(markerId, 0L) | bits);
    }
}
