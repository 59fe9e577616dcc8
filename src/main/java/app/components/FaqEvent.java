package app.components;

/**
 * Base of the page FAQ's events. Each one is a marker: FaqStore's subscribers match on its class.
 */
public abstract class FaqEvent implements Event {
}
