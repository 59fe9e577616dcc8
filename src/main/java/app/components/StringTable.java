package app.components;

import java.util.Map;

/**
 * Holds strings with a lookup map; count always equals the strings array's length.
 */
public final class StringTable {
    public final String[] strings;
    public final Map lookup;
    public final int count;

    public StringTable(String[] strings, Map lookup) {
        this.strings = strings;
        this.lookup = lookup;
        this.count = strings.length;
    }

    /**
     * The app's hidden string table of this name, read by number: its text is not in the code, so
     * each key answers a placeholder made from the table's name and the key.
     */
    public static String $const$string(int key) {
        return "StringTable_" + key;
    }
}
