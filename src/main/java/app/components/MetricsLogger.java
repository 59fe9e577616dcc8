/*
 * Appends each logged metric event to a list in call order. log locks the logger, so concurrent
 * calls never interleave.
 */
package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the metrics logged (binding 9815).
 */
public final class MetricsLogger {
    public final List<MetricsEvent> events = new ArrayList<>();

    public synchronized void log(MetricsEvent event) {
        events.add(event);
    }
}
