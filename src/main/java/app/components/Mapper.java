package app.components;

/**
 * Maps a fetched result to an app model (GiphyCategoryParser.toCategory).
 */
public interface Mapper {
}
