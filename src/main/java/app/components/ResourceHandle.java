package app.components;

/**
 * A handle to a named resource, as resolvers give it.
 */
public interface ResourceHandle {
}
