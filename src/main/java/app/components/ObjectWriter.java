/*
 * Wraps a JSONObject so that keys, nested objects and arrays can be written with typed calls.
 * Every write goes through put, which turns a JSONException into an unchecked
 * IllegalArgumentException.
 */
package app.components;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes into one JSON object of a logged event.
 */
public final class ObjectWriter {
    public final JSONObject json;

    public ObjectWriter(JSONObject json) {
        this.json = json;
    }

    /**
     * The object under key, created when absent.
     */
    public ObjectWriter getObject(String key) {
        // An object already under key is reused, so repeated calls write into the same child. A
        // value there that is not an object is replaced.
        JSONObject child = this.json.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            put(key, child);
        }
        return new ObjectWriter(child);
    }

    /**
     * A new array under key.
     */
    public ArrayWriter array(String key) {
        // Any value already under key is replaced by the empty array.
        JSONArray array = new JSONArray();
        put(key, array);
        return new ArrayWriter(array);
    }

    public void putString(String key, String value) {
        // Null is stored as JSONObject.NULL so that the key stays present; a plain null would
        // remove it.
        put(key, value == null ? JSONObject.NULL : value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putDouble(String key, double value) {
        put(key, value);
    }

    public static void putBoolean(ObjectWriter writer, String key, Boolean value) {
        writer.put(key, value == null ? JSONObject.NULL : value);
    }

    private void put(String key, Object value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
