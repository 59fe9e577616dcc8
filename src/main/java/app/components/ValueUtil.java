package app.components;

/**
 * Null tests of state values: a null state is unset.
 */
public final class ValueUtil {
    private ValueUtil() {
    }

    public static boolean isUnset(Integer value) {
        return value == null;
    }

    public static boolean isSet(Integer value) {
        return value != null;
    }
}
