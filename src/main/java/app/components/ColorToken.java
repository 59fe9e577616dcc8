package app.components;

/**
 * Named colours of the app's palette. Each names the theme attribute that holds its colour, so
 * it follows the theme of the Context it is resolved in.
 */
public enum ColorToken {
    PRIMARY(android.R.attr.textColorPrimary),
    SECONDARY(android.R.attr.textColorSecondary),
    ACCENT(android.R.attr.colorAccent),
    BACKGROUND_OVERLAY(android.R.attr.colorBackground),
    HEADER_BACKGROUND(android.R.attr.colorBackground),
    BACKGROUND(android.R.attr.colorBackground),
    CHECKED_TINT(android.R.attr.colorAccent),
    UNCHECKED_TINT(android.R.attr.textColorSecondary),
    LINK(android.R.attr.textColorLink);

    public final int attr;

    ColorToken(int attr) {
        this.attr = attr;
    }
}
