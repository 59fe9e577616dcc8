package app.components;

/**
 * How a gradient fills a shape.
 */
public class GradientSpec {
}
