package app.components;

/**
 * A controller of a route that can group other routes.
 */
public abstract class DynamicControllerBase extends ControllerBase {
}
