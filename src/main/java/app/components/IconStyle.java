package app.components;

/**
 * How a glyph is drawn.
 */
public enum IconStyle {
    DEFAULT
}
