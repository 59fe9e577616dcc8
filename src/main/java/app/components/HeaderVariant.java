package app.components;

/**
 * How a profile header is drawn.
 */
public enum HeaderVariant {
    STANDARD,
    VERIFIED
}
