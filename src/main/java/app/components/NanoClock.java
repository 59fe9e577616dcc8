package app.components;

/**
 * A monotonic clock in nanoseconds.
 */
public interface NanoClock {
    long nowNanos();
}
