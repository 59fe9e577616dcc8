package app.components;

/**
 * A set of listeners kept by their owner.
 */
public class ListenerSet {
}
