/*
 * Collects an analytics event's name and parameters in a LinkedHashMap, so they print in insertion
 * order. Every adder and setter returns the event for chaining. The four put methods write into
 * the same map, and a repeated key replaces its value but keeps its first position.
 */
package app.components;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: its name and its parameters in the order they were added.
 */
public class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params = new LinkedHashMap<>();
    /**
     * Whether the event is sent with tracking data.
     */
    public boolean trackingEnabled;

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public AnalyticsEvent addParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public AnalyticsEvent setParam(String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    public AnalyticsEvent putString(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public AnalyticsEvent putObject(String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    public AnalyticsEvent setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        return this;
    }

    @Override
    public String toString() {
        // E.g. name click with screen=home prints as click{screen=home}.
        return this.name + this.params;
    }
}
