package app.components;

/**
 * Adds data to performance events before they are sent.
 */
public interface EventDecorator {
}
