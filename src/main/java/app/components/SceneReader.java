package app.components;

/**
 * Marks a gesture host that reads a scene rather than scaling it; it asks nothing more.
 */
public interface SceneReader {
}
