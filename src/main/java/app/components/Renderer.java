package app.components;

/**
 * Renders a styled component.
 */
public class Renderer {
}
