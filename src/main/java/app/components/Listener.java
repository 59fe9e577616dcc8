package app.components;

/**
 * Hears changes of a shape style.
 */
public interface Listener {
}
