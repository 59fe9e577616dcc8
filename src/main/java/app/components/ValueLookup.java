package app.components;

/**
 * Finds the constant whose value is the given one.
 */
public final class ValueLookup {
    private ValueLookup() {
    }

    public static ValueProvider fromValue(ValueProvider[] values, Object value) {
        for (ValueProvider provider : values) {
            if (provider.getValue().equals(value)) {
                return provider;
            }
        }
        return null;
    }
}
