package app.components;

/**
 * One of the app's hidden string tables, read by number. The table itself is not in the source,
 * so each key reads as a placeholder made of the table's name and the key, the same for the same
 * key, so that the writer and the reader of a key still meet.
 */
public final class StringConstants4 {
    private StringConstants4() {
    }

    public static String $const$string(int key) {
        return "StringConstants4_" + key;
    }
}
