package app.components;

/**
 * Draws a styled component.
 */
public class Painter {
}
