package app.components;

/**
 * How a shape treats its corners or edges.
 */
public class ComponentEvents {
}
