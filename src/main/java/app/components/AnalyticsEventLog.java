package app.components;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The event log that finished performance events are written to: start begins an event, and its
 * log() appends it here, oldest first.
 */
public final class AnalyticsEventLog {
    private final ArrayList<JSONObject> events = new ArrayList<>();

    /**
     * Begins an event; isImmediate asks for it to be sent without batching.
     */
    public AnalyticsEventBuilder start(String name, Object samplePolicy, boolean isImmediate) {
        return new AnalyticsEventBuilder(this, name, samplePolicy);
    }

    synchronized void append(JSONObject event) {
        this.events.add(event);
    }

    /**
     * The events logged so far.
     */
    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(this.events);
    }
}
