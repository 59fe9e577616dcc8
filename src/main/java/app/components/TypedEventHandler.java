package app.components;

/**
 * Handles the typed events it subscribed to.
 */
public interface TypedEventHandler {
    void handleEvent(TypedItem typedItem);
}
