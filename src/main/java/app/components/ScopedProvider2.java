package app.components;

/**
 * A provider scoped to one class, made by a ProviderFactory.
 */
public interface ScopedProvider2 {
}
