package app.components;

/**
 * How a shape is transformed.
 */
public class ComponentWrapMode {
}
