package app.components;

/**
 * A debug log that ServiceConnector writes its connection events to: a format and its arguments.
 */
public interface Logger {
    void log(String format, Object[] args);
}
