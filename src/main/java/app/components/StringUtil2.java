package app.components;

/**
 * Builds strings by joining the text of each part in order. The hidden string table read by
 * constString has no text here: it answers a placeholder made from its name and the key.
 */
public final class StringUtil2 {
    private StringUtil2() {
    }

    public static String concat(Object... parts) {
        return StringUtil.concat(parts);
    }

    public static String concat4(Object... parts) {
        return concat(parts);
    }

    public static String concatBytes(Object... parts) {
        return concat(parts);
    }

    public static String concatLong(Object... parts) {
        return concat(parts);
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String pad(Object... parts) {
        return concat(parts);
    }

    public static String constString(int key) {
        return "StringUtil2_" + key;
    }
}
