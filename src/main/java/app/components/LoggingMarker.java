package app.components;

/**
 * Receives the events of a StackDispatcher topic it subscribed to: the event and the topic.
 */
public interface LoggingMarker {
    void onNavEvent(Object event, Object topic);
}
