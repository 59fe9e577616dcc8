package app.components;

/**
 * Hidden string table of the guard's logging, read by number. The table is not in the source, so
 * each key answers a placeholder built from the table's name and the key: the same key always
 * gives the same string.
 */
public final class GuardStrings {
    private GuardStrings() {
    }

    public static String $const$string(int key) {
        return "GuardStrings_" + key;
    }
}
