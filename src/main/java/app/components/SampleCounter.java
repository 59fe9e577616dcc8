package app.components;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the marker points handed to listeners.
 */
public final class SampleCounter {
    public final AtomicInteger count = new AtomicInteger();
}
