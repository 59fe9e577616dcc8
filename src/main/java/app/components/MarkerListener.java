package app.components;

/**
 * Follows markers. A listener names the marker ids it follows (null for every marker), whether
 * it also wants markers that sampling left out, and the metadata provider bits it wants
 * collected for them. It is told of starts (kind 1), ends (2), restarts (3), drops (4),
 * annotations (5) and points (6).
 */
public interface MarkerListener {
    default int[] markerIds() {
        return null;
    }

    default boolean followsUnsampled() {
        return false;
    }

    default long metadataMask() {
        return 0L;
    }

    default void onRegistered(QuickPerformanceLoggerImpl logger) {
    }

    default void onLoggerCreated(QueuedMarkerLogger logger) {
    }

    default void onMarkerEvent(EventMarker marker, int kind) {
    }

    default void onMarkerSwap(int oldMarkerId, int newMarkerId, EventMarker marker) {
    }
}
