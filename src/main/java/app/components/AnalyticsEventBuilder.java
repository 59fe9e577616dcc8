package app.components;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event being built for the event log: its name, sample policy, fields, timestamp and a data
 * object. log appends it to the log; an event is logged once.
 */
public final class AnalyticsEventBuilder {
    private final AnalyticsEventLog log;
    public final JSONObject json = new JSONObject();
    private final ObjectWriter data = new ObjectWriter(new JSONObject());
    private boolean logged;

    AnalyticsEventBuilder(AnalyticsEventLog log, String name, Object samplePolicy) {
        this.log = log;
        put("name", name);
        put("sample_policy", samplePolicy);
    }

    public AnalyticsEventBuilder withField(String key, Object value) {
        put(key, value == null ? JSONObject.NULL : value);
        return this;
    }

    public AnalyticsEventBuilder setTimestamp(long timestamp) {
        put("time", timestamp);
        return this;
    }

    public ObjectWriter getData() {
        return this.data;
    }

    public void log() {
        if (this.logged) {
            return;
        }
        this.logged = true;
        put("data", this.data.json);
        this.log.append(this.json);
    }

    private void put(String key, Object value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
