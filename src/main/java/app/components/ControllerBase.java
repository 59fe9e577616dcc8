package app.components;

/**
 * A controller of one route of a provider.
 */
public abstract class ControllerBase {
}
