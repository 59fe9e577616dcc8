package app.components;

/**
 * Accuracies a location can be asked for with.
 */
public final class Priorities {
    /** The most accurate fix the device can give. */
    public static final Integer HIGH_ACCURACY = 100;

    private Priorities() {
    }
}
