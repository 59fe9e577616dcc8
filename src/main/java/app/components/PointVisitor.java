package app.components;

import android.util.SparseArray;

/**
 * Visits the points of a marker in the order they were recorded.
 */
public interface PointVisitor {
    void visit(String name, long offsetNanos, int level, MarkerExtras extras, SparseArray metadata);
}
