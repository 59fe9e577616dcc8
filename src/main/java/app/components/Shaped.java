package app.components;

/**
 * A shape.
 */
public interface Shaped {
}
