package app.components;

/**
 * Makes the shadow background of a shape.
 */
public class BackgroundBuilderFactory {
}
