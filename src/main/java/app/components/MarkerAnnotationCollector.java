package app.components;

import java.util.ArrayList;

/**
 * Metadata of an event: keys and their values, in the order added.
 */
public final class MarkerAnnotationCollector {
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();

    public static void add(MarkerAnnotationCollector collector, String key, Object value) {
        collector.keys.add(key);
        collector.values.add(value);
    }

    /**
     * Visits each key with the value at its position.
     */
    public void visitAnnotations(AnnotationVisitor visitor) {
        int size = Math.min(this.keys.size(), this.values.size());
        for (int i = 0; i < size; i++) {
            visitor.visit(this.keys.get(i), this.values.get(i));
        }
    }
}
