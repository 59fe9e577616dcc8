package app.components;

/**
 * The fetch state of a connection: a page loading, loaded, all loaded, failed, or nothing asked
 * yet. BaseConnectionSection branches on the ordinals of the first four.
 */
public enum LoadState {
    LOADING, SUCCEEDED, DONE, ERROR, INITIAL
}
