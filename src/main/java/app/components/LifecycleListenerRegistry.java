package app.components;

/**
 * A screen that lifecycle listeners can be added to and removed from.
 */
public interface LifecycleListenerRegistry {
    void addLifecycleListener(ActivityListenerRef listenerRef);

    void removeLifecycleListener(ActivityListenerRef listenerRef);
}
