package app.components;

/**
 * A text appearance or typeface of a styled component.
 */
public class ComponentProps {
}
