package app.components;

/**
 * Hidden string table of intent keys, read by number. The table itself is not in the source, so
 * each key answers a placeholder built from the table's name and the key: the same key always
 * gives the same string, so the writer and the reader of an extra still meet.
 */
public final class IntentKeys {
    private IntentKeys() {
    }

    public static String getString(int key) {
        return "IntentKeys_" + key;
    }

    public static String $const$string(int key) {
        return getString(key);
    }
}
