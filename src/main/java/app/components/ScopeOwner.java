package app.components;

/**
 * Marks a fragment that owns an injector scope for the views and objects it creates.
 */
public interface ScopeOwner {
}
