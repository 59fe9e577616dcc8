package app.components;

/**
 * Supplies the logger of the UI component framework; installed into ErrorReporter3 at the first
 * activity's creation.
 */
public class ComponentsLoggerProvider {
}
