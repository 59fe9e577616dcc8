package app.components;

/**
 * An activity whose callbacks reach the listeners of its ActivityListenerRegistry.
 */
public interface ListenerHost {
}
