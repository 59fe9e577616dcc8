package app.components;

/**
 * Anything posted on an EventDispatcher. Subscribers pick the events they get by class.
 */
public interface Event {
}
