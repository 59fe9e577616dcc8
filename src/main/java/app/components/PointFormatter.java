/*
 * Appends each visited point to the shared builder as a space, its name, "@" and its offset in
 * whole milliseconds, so an offset of 2,500,000 ns appends " name@2ms"; level, extras and metadata
 * are ignored.
 */
package app.components;

import android.util.SparseArray;

import java.util.concurrent.TimeUnit;

/**
 * Appends each point as " name@Nms" to a debug line.
 */
public final class PointFormatter implements PointVisitor {
    private final StringBuilder builder;

    public PointFormatter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void visit(String name, long offsetNanos, int level, MarkerExtras extras, SparseArray metadata) {
        this.builder.append(' ').append(name).append('@').append(TimeUnit.NANOSECONDS.toMillis(offsetNanos)).append("ms");
    }
}
