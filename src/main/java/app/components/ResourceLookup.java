package app.components;

/**
 * Has the same shape as ResourceResolver but is a separate type, so the two are not
 * interchangeable.
 */
public interface ResourceLookup {
    ResourceHandle resolve(String name);
}
