package app.components;

/**
 * A listener that a screen adds to its activity, or removes, through LifecycleListenerRegistry.
 */
public interface ActivityListenerRef extends ActivityListener {
}
