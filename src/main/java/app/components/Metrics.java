package app.components;

/**
 * Measurements of a styled component: scale type or font metrics.
 */
public class Metrics {
}
