package app.components;

/**
 * Base action handler with event class CleanupEvent.
 */
public abstract class CleanupActionBase extends Subscriber {
    @Override
    public final Class getEventClass() {
        return CleanupEvent.class;
    }
}
