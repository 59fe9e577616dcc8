package app.components;

/**
 * Hidden string table. Its text is not in the source, so get() answers a placeholder built from
 * the table's name, the same on every call.
 */
public final class ConstantStrings {
    private ConstantStrings() {
    }

    public static String get() {
        return "ConstantStrings_get";
    }

    public static String $const$string(int key) {
        return "ConstantStrings_" + key;
    }
}
