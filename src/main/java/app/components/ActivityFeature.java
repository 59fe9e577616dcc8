package app.components;

/**
 * Marks the app's base activity, which the app's features build on.
 */
public interface ActivityFeature {
}
