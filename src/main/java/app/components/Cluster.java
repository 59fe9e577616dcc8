package app.components;

/**
 * A group of map items shown as one pin: the first size entries of entries.
 */
public final class Cluster {
    public ClusterItemEntry[] entries = new ClusterItemEntry[0];
    public int size;

    /** Wraps a projected x into the world's width, 0 (inclusive) to 1. */
    public static double normalizeX(double x) {
        return x - Math.floor(x);
    }
}
