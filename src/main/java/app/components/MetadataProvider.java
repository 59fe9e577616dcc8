package app.components;

/**
 * Supplies metadata for markers. Its mask's lowest bit names the slot of its values; it is asked
 * for values at a marker's start (getStartMetadata) and at points and ends (getMetadata), and is
 * handed back the start value (deliver) when the marker is done.
 */
public interface MetadataProvider {
    long getMask();

    Object getStartMetadata();

    Object getMetadata();

    default boolean isEnabled(ExperimentSnapshot snapshot) {
        return true;
    }

    default void deliver(Object startValue) {
    }
}
