/*
 * A process-wide, lazily created map of counts: each increment bumps a named count and writes
 * "name=count" under the "counters" log tag.
 */
package app.components;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts named occurrences across the app and logs each count.
 */
public final class CounterLogger {
    private static volatile CounterLogger instance;
    public final Map<String, Long> counts = new HashMap<>();

    public static CounterLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (CounterLogger.class) {
                if (instance == null) {
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so that the read, increment and put happen together on the plain HashMap.
     */
    public synchronized void increment(String counter) {
        // A missing key starts at 1; the third call for "x" reads 2, then stores and logs x=3.
        long count = this.counts.containsKey(counter) ? this.counts.get(counter) + 1 : 1;
        this.counts.put(counter, count);
        Log.i("counters", counter + "=" + count);
    }
}
