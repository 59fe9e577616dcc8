package app.components;

/**
 * A handle on one running marker instance, handed out by withMarker.
 */
public interface MarkerBuilder {
}
