package app.components;

/**
 * Base of the subscribers kept by the app's services and screens.
 */
public abstract class ServiceBase extends EventSubscriber {
}
