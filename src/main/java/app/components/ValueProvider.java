package app.components;

/**
 * Gives a value when asked; get and getValue are the same value.
 */
public interface ValueProvider {
    Object getValue();

    default Object get() {
        return getValue();
    }
}
