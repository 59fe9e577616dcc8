package app.components;

/**
 * Asks UriResolver for the url a game opens at.
 */
public final class UriRequest {
}
