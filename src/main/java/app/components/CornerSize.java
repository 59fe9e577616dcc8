package app.components;

/**
 * The size of a shape's corners.
 */
public class CornerSize {
}
