package app.components;

/**
 * Whether a notifications bucket's row has a footer.
 */
public enum FooterMode {
    NONE,
    SHOWN
}
