package app.components;

/**
 * Which app of the family is running: the main app or the second one (the business app).
 */
public enum AppProduct {
    PRIMARY,
    SECONDARY
}
