package app.components;

/**
 * Hidden string table of the cast player, read by number. The table is not in the source, so each
 * key answers a placeholder built from the table's name and the key.
 */
public final class SharedStrings {
    private SharedStrings() {
    }

    public static String $const$string(int key) {
        return "SharedStrings_" + key;
    }
}
