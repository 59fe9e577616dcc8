package app.components;

/**
 * Which listener follows which marker: bit i of a marker's mask stands for listeners[i]. The
 * flag table holds the bits of listeners that name the id, globalFlags those of listeners that
 * follow every marker.
 */
public final class SamplingBase {
    public final MarkerListener[] listeners;
    public final MarkerFlagTable flagTable = new MarkerFlagTable();
    public long globalFlags;
    public final ListenerStats stats = new ListenerStats();

    public SamplingBase(MarkerListener[] listeners) {
        this.listeners = listeners;
        if (listeners != null) {
            for (int i = 0; i < listeners.length && i < 64; i++) {
                int[] ids = listeners[i].markerIds();
                if (ids == null) {
                    this.globalFlags |= 1L << i;
                } else {
                    for (int id : ids) {
                        this.flagTable.or(id, 1L << i);
                    }
                }
            }
        }
    }

    public long getListenerMask(int markerId) {
        if (this.listeners == null) {
            return 0L;
        }
        return this.flagTable.get(markerId, 0L) | this.globalFlags;
    }
}
