package app.components;

/**
 * Null-tolerant equality and hash combining.
 */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Folds o's hash (0 for null) into hash.
     */
    public static int combineHash(int hash, Object o) {
        return hash * 31 + (o == null ? 0 : o.hashCode());
    }
}
