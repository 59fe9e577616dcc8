package app.components;

/**
 * The direction a shape's path runs.
 */
public class FlexDirection {
}
