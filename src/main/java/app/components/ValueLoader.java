package app.components;

/**
 * Computes the value of a cache key.
 */
public interface ValueLoader {
    Object load(Object key) throws Exception;
}
