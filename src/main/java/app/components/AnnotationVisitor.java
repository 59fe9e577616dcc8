package app.components;

/**
 * Visits metadata entries in the order they were added.
 */
public interface AnnotationVisitor {
    void visit(String key, Object value);
}
