package app.components;

/**
 * A video player plugin's subscriber to one class of the player's events.
 */
public abstract class PluginEventSubscriber extends EventSubscriber {
}
