package app.components;

import java.util.Comparator;

/**
 * Orders queued calls by sequence number.
 */
public final class MarkerEventComparator implements Comparator<MarkerEvent> {
    @Override
    public int compare(MarkerEvent a, MarkerEvent b) {
        return Integer.compare(a.sequence, b.sequence);
    }
}
