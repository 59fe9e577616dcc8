/*
 * Event-bus subscriber that passes each FlagMessage's flag to the header's updateVisibility
 * through the owning binder.
 */
package app.components;

/**
 * Updates the header visibility on {@link FlagMessage} events.
 */
public final class HeaderVisibilitySubscriber extends EventSubscriber {
    public FormEventBinder binder;

    @Override
    public final Class getEventClass() {
        return FlagMessage.class;
    }

    /**
     * The cast assumes that only FlagMessage events arrive here, matching getEventClass.
     */
    @Override
    public final void onEvent(Event event) {
        this.binder
            .formListener
            .updateVisibility(((FlagMessage) event).flag);
    }

    /**
     * This constructor leaves binder null, so binder must be assigned before any event is
     * delivered.
     */
    public HeaderVisibilitySubscriber() {}

    public HeaderVisibilitySubscriber(FormEventBinder binder) {
        this();
        this.binder = binder;
    }
}
