package app.components;

/**
 * Hidden string table read by number. The table is not in the source, so each key answers a
 * placeholder built from the table's name and the key.
 */
public final class ConstStrings {
    private ConstStrings() {
    }

    public static String $const$string(int key) {
        return "ConstStrings_" + key;
    }
}
