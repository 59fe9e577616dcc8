package app.components;

/**
 * An event that says its type, so a handler can switch on it.
 */
public interface TypedItem {
    int getType();
}
