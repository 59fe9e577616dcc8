package app.components;

import java.util.Objects;

/**
 * Checks and the equality and hash helpers of the app's value objects.
 */
public final class Assertions {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Folds value into a running hash.
     */
    public static int hashObject(int hash, Object value) {
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }

    public static int hashBoolean(int hash, boolean value) {
        return hash * 31 + (value ? 1 : 0);
    }
}
