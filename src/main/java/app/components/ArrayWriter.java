/*
 * Wraps an org.json array and appends to it: the static add overloads put strings, longs, doubles
 * and Booleans, with JSONObject.NULL for a null String or Boolean, and object() appends an empty
 * JSONObject and returns an ObjectWriter over it, so nested fields are filled after the child is
 * already in place.
 */
package app.components;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends to one JSON array of a logged event.
 */
public final class ArrayWriter {
    public final JSONArray json;

    public ArrayWriter(JSONArray json) {
        this.json = json;
    }

    public static void add(ArrayWriter writer, String value) {
        writer.json.put(value == null ? JSONObject.NULL : value);
    }

    public static void add(ArrayWriter writer, long value) {
        writer.json.put(value);
    }

    public static void add(ArrayWriter writer, double value) {
        // org.json rejects NaN and infinite doubles with a checked JSONException; it is rethrown
        // as an unchecked IllegalArgumentException.
        try {
            writer.json.put(value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void add(ArrayWriter writer, Boolean value) {
        writer.json.put(value == null ? JSONObject.NULL : value);
    }

    /**
     * A new object appended to the array.
     */
    public ObjectWriter object() {
        JSONObject child = new JSONObject();
        this.json.put(child);
        return new ObjectWriter(child);
    }
}
