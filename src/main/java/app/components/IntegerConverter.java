package app.components;

/**
 * A logged number's value: its text, or null for none.
 */
public final class IntegerConverter {
    private IntegerConverter() {
    }

    public static Object toValue(Integer value) {
        return value == null ? null : value.toString();
    }
}
