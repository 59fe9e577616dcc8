package app.components;

import java.util.Map;

/**
 * Puts each metadata entry into a map.
 */
public final class MetadataCollector implements AnnotationVisitor {
    private final Map map;

    public MetadataCollector(Map map) {
        this.map = map;
    }

    @Override
    public void visit(String key, Object value) {
        this.map.put(key, value);
    }
}
