package app.components;

/**
 * A lead form view's subscriber to the scroll events of the form's pages.
 */
public abstract class ScrollListenerBase extends EventSubscriber {
}
