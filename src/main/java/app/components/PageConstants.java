package app.components;

/**
 * One of the app's hidden string tables, read by number. The table itself is not in the source,
 * so each key reads as a placeholder made of the table's name and the key, the same for the same
 * key.
 */
public final class PageConstants {
    private PageConstants() {
    }

    public static String $const$string(int key) {
        return "PageConstants_" + key;
    }
}
