package app.components;

/**
 * A lead form fragment's subscriber that locks its views while the form is sent.
 */
public abstract class ViewCallback extends EventSubscriber {
}
