package app.components;

/**
 * Receives, from each EventDispatcher it is registered on, the posted events that are instances of
 * its event class.
 */
public abstract class EventSubscriber {

    public abstract Class getEventClass();

    public abstract void onEvent(Event event);
}
