package app.components;

/**
 * How urgently a GraphQL request is sent.
 */
public enum RequestPriority2 {
    DEFAULT,
    NORMAL,
    HIGH_PRIORITY,
    LOW_PRIORITY
}
