package app.components;

/**
 * Maps a name to a resource handle.
 */
public interface ResourceResolver {
    ResourceHandle resolve(String name);
}
