package app.components;

/**
 * Base action handler with event class ReleaseEvent, which the objective screen posts when it
 * goes away.
 */
public abstract class ReleaseActionBase extends Subscriber {
    @Override
    public final Class getEventClass() {
        return ReleaseEvent.class;
    }
}
