package app.components;

/**
 * Sample policies of logged events.
 */
public final class Marker {
    public static final String SAMPLE_POLICY_DEFAULT = "default";

    private Marker() {
    }
}
