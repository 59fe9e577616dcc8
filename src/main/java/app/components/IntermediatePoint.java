package app.components;

import android.util.SparseArray;

import java.util.concurrent.TimeUnit;

/**
 * Writes each point of a marker that lasted durationMs into the event's "points" array as an
 * object with its name, its time from the start in milliseconds, its level and its data; points
 * after the end are left out.
 */
public final class IntermediatePoint implements PointVisitor {
    private final long durationMs;
    private final ArrayWriter points;

    public IntermediatePoint(long durationMs, ArrayWriter points) {
        this.durationMs = durationMs;
        this.points = points;
    }

    @Override
    public void visit(String name, long offsetNanos, int level, MarkerExtras extras, SparseArray metadata) {
        long timeMs = TimeUnit.NANOSECONDS.toMillis(offsetNanos);
        if (timeMs > this.durationMs) {
            return;
        }
        ObjectWriter point = this.points.object();
        point.putString("name", name);
        point.putLong("time_ms", timeMs);
        point.putLong("level", level);
        if (extras != null) {
            point.putString("data", extras.toString());
        }
    }
}
