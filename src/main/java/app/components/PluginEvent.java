package app.components;

/**
 * An event of the video player that its plugins' subscribers receive.
 */
public abstract class PluginEvent implements Event {
}
