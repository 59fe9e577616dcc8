package app.components;

/**
 * Argument null checks (Checks.validate under the name its callers use).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Checks.validate(value);
    }
}
