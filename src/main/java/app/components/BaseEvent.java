package app.components;

/**
 * Base of the events posted on the ad interfaces screens' dispatcher.
 */
public abstract class BaseEvent implements Event {
}
