package app.components;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event log kept as a JSON array. Each event maps its name to the time
 * in seconds, followed by optional key/value pairs.
 */
public final class JsonEventLog {
    public JSONArray events = new JSONArray();
    private final CaptureLogger logger;

    public JsonEventLog(CaptureLogger logger) {
        this.logger = logger;
    }

    /**
     * Extra arguments must come in key/value pairs, since index i + 1 is read. A null name logs
     * nothing. Time is whole seconds, e.g. 90500 ms gives 90.
     */
    public synchronized void logEvent(String name, String ...paramsKeyValues) {
        if (name != null) {
            try {
                JSONObject o = new JSONObject().put(name, System.currentTimeMillis() / 1000);
                for (int i = 0; i < paramsKeyValues.length; i += 2) {
                    o.put(paramsKeyValues[i], paramsKeyValues[i + 1]);
                }

                events.put(o);
            } catch (JSONException e) {
                logger.logError(name, e);
            }
        }
    }

    @Override
    public synchronized String toString() {
        return events.toString();
    }
}
