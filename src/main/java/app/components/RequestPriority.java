package app.components;

/**
 * How urgently a request is sent.
 */
public enum RequestPriority {
    DEFAULT,
    INTERACTIVE
}
