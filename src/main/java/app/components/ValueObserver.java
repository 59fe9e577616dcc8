package app.components;

/**
 * Told of each new value of a bound template value.
 */
public interface ValueObserver {
    void onChanged(String value);
}
