package app.components;

/**
 * Visits the view types a page creation step waits for.
 */
public interface EventVisitor {
    void visit(int viewType);
}
