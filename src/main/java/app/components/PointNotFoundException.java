package app.components;

/**
 * Thrown when a marker is ended at a point it never reported; carries the points it did report.
 */
public final class PointNotFoundException extends RuntimeException {
    public final String[] reportedPoints;
    public final int markerId;
    public final int instanceKey;

    public PointNotFoundException(String message, String[] reportedPoints, int markerId, int instanceKey) {
        super(message);
        this.reportedPoints = reportedPoints;
        this.markerId = markerId;
        this.instanceKey = instanceKey;
    }
}
