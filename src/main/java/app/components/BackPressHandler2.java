package app.components;

/**
 * A page creation step that waits for flow events: it names their view type to a visitor.
 */
public interface BackPressHandler2 {
    void acceptVisitor(EventVisitor visitor);
}
