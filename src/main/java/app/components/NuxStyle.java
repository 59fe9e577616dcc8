package app.components;

/**
 * The look of a NUX tip.
 */
public enum NuxStyle {
    PRIMARY
}
