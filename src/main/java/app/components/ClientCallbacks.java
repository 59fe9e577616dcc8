package app.components;

/**
 * Receives a client's events, told apart by their type.
 */
public interface ClientCallbacks {
    void handleEvent(Object event);
}
