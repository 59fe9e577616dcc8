package app.components;

/**
 * Gives a game draft its payload.
 */
public interface PayloadProvider {
}
