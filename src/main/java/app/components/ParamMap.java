package app.components;

import java.util.LinkedHashMap;

/**
 * Polls keyed by their start as a fraction of the video's length.
 */
public final class ParamMap extends LinkedHashMap<Double, Object> {
    public ParamMap(int capacity) {
        super(capacity);
    }
}
