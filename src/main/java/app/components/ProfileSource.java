package app.components;

/**
 * Where a connection's data came from.
 */
public enum ProfileSource {
    DEFAULT, NETWORK, FALLBACK
}
