package app.components;

/**
 * The wall clock, in milliseconds since the epoch.
 */
public interface Clock {
    long now();
}
