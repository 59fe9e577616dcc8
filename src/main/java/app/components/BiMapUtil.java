package app.components;

/**
 * Checks a key and value pair before it goes into an immutable map.
 */
public final class BiMapUtil {
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
