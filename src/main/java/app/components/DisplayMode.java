package app.components;

/**
 * How a lead form is shown: as sent to users, or as a preview that thanks without sending.
 */
public enum DisplayMode {
    DEFAULT,
    PREVIEW
}
