package app.components;

/**
 * Hears how an ad request of a game ends.
 */
public final class AdCallback {
}
