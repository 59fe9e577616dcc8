package app.components;

/**
 * A shape style with padding.
 */
public interface Paddable {
}
