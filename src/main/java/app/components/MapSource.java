package app.components;

/**
 * A source of items for a cluster overlay: it groups its items into the clusters the map shows.
 */
public interface MapSource {
}
