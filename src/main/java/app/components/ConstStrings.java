package app.components;

/**
 * One of the app's hidden string tables, read by number. Its text is not in this source, so each
 * key answers a placeholder made from the table's name and the key.
 */
public final class ConstStrings {
    private ConstStrings() {
    }

    public static String lookup(int key) {
        return "ConstStrings_" + key;
    }
}
