package app.components;

/**
 * Argument checks and the null-tolerant equality and hash folding of the app's models (ObjectUtil's,
 * under the names the models call).
 */
public final class Assertions {
    private Assertions() {
    }

    /**
     * Returns value; throws NullPointerException naming the field when it is null.
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
        return value;
    }

    public static boolean equal(Object a, Object b) {
        return ObjectUtil.equal(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtil.equal(a, b);
    }

    public static int combineHash(int hash, Object o) {
        return ObjectUtil.combineHash(hash, o);
    }

    public static int hashCombine(int hash, Object o) {
        return ObjectUtil.combineHash(hash, o);
    }

    public static int hashObject(int hash, Object o) {
        return ObjectUtil.combineHash(hash, o);
    }

    public static int hashBoolean(int hash, boolean value) {
        return hash * 31 + (value ? 1 : 0);
    }

    /**
     * Returns value; throws IllegalArgumentException naming the field when it is null or empty.
     */
    public static String checkNotEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " is empty");
        }
        return value;
    }

    public static int hash(int hash, Object o) {
        return ObjectUtil.combineHash(hash, o);
    }
}
