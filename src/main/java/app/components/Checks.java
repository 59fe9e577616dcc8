/*
 * Static helpers that fail fast with unchecked exceptions, plus hash builders that use the
 * multiply-by-31 scheme of List.hashCode.
 */
package app.components;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static <T> T validate(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean equal(Object a, Object b) {
        // Null-safe: two nulls are equal, and a null is never equal to a non-null value.
        return a == b || (a != null && a.equals(b));
    }

    public static int hashObject(int hash, Object value) {
        // Example: hashObject(1, null) is 31, since a null value adds 0.
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }

    public static int hashBoolean(int hash, boolean value) {
        // 1231 for true and 1237 for false are the values Boolean.hashCode uses.
        return hash * 31 + (value ? 1231 : 1237);
    }

    public static String checkNotEmpty(String value, String message) {
        // Both null and an empty string fail; a string of spaces passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
