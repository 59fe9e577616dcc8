package app.components;

/**
 * The registry through which marker listeners are looked up.
 */
public final class ListenerRegistry {
}
