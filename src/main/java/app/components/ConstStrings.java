package app.components;

/**
 * One of the app's hidden string tables, read by number. Its text is not in the code: each key
 * answers a placeholder made from the table's name and the key, the same for the same key.
 */
public final class ConstStrings {
    private ConstStrings() {
    }

    public static String $const$string(int key) {
        return "ConstStrings_" + key;
    }
}
