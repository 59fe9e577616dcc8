package app.components;

/**
 * Subscribes a lead form pager to the page events posted on the form's event bus.
 */
public abstract class PageEventListener extends EventSubscriber {
}
