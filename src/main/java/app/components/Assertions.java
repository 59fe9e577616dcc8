package app.components;

/**
 * Checks of required values.
 */
public final class Assertions {
    private Assertions() {
    }

    /**
     * Returns reference, or throws NullPointerException naming the field when it is null.
     */
    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " is null");
        }
        return reference;
    }
}
