/*
 * Bus subscriber that hides the header whenever a ResetHeaderEvent arrives, using the binder's
 * current formListener.
 */
package app.components;

/**
 * Hides the header on {@link ResetHeaderEvent} events.
 */
public final class ResetHeaderSubscriber extends EventSubscriber {
    public FormEventBinder binder;

    @Override
    public final Class getEventClass() {
        return ResetHeaderEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.binder.formListener.updateVisibility(false);
    }

    /**
     * binder stays null here, so it must be assigned before any event arrives.
     */
    public ResetHeaderSubscriber() {}

    public ResetHeaderSubscriber(FormEventBinder binder) {
        this();
        this.binder = binder;
    }
}
