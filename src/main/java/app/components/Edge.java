package app.components;

/**
 * An edge of a shape.
 */
public class Edge {
}
