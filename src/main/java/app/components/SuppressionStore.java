/*
 * Holds the weak-key map of suppressed lists and the queue that reports keys whose throwable was
 * collected; the map is built with concurrency level 10.
 */
package app.components;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionStore {
    public final ReferenceQueue cleanupQueue = new ReferenceQueue();
    public final ConcurrentHashMap suppressedMap = new ConcurrentHashMap(16, 0.75f, 10);
}
