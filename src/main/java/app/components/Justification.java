package app.components;

/**
 * How a shape's border is placed.
 */
public class Justification {
}
