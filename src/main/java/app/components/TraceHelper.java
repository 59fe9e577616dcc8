/*
 * start records a start time, then each logEvent call appends one text line to events, giving the
 * event's timestamp minus that start time.
 */
package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Times a connection section's load from its start to its events.
 */
public class TraceHelper {
    /**
     * Stays -1 until start runs, so an event logged before then gets timestamp + 1 instead of a
     * real offset.
     */
    public long startTime = -1;
    public ProfileSource source;
    public final List<String> events = new ArrayList<>();

    public void start(CheckoutPropKey checkoutProp, AbstractCursorKey cursorKey, ProfileSource source) {
        this.startTime = System.currentTimeMillis();
        this.source = source;
    }

    public static void logEvent(TraceHelper helper, CheckoutPropKey checkoutProp, AbstractCursorKey cursorKey, boolean isDataChanged, boolean isMounted, ProfileSource source, String name, long duration, long timestamp) {
        helper.events.add((isDataChanged ? "changed" : "same") + (isMounted ? " mounted " : " ") + source + " " + (timestamp - helper.startTime));
    }
}
