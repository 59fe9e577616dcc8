package app.components;

/**
 * An animation of a shape's corners.
 */
public class Animation2 {
}
