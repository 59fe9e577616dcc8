package app.components;

/**
 * A description of a provider that a ProviderListener is told of.
 */
public class ProviderDescriptor {
}
