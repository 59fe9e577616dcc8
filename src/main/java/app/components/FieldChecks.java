package app.components;

/**
 * Checks the fields a caller must give.
 */
public final class FieldChecks {
    private FieldChecks() {
    }

    /**
     * Throws NullPointerException naming the field when value is null.
     */
    public static void check(Object value, String fieldName) {
        if (value == null) {
            throw new NullPointerException(fieldName + " is null");
        }
    }
}
