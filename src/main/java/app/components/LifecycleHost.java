package app.components;

/**
 * An activity that keeps objects scoped to its lifetime (getScopedObject, putScopedObject).
 */
public interface LifecycleHost {
}
