package app.components;

/**
 * Visits the view types a page creation step waits for.
 */
public interface EventVisitor {
    void visit(int viewType);

    /** Subscribes to an event type: visits it. */
    default void subscribe(int type) {
        visit(type);
    }
}
