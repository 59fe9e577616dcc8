package app.components;

/**
 * Marks the form fragment submitted when its review screen sends the form (SubmitStateEvent).
 */
public final class SubmitStateSubscriber extends EventSubscriber {
    public final LeadGenUserInputFormFragment host;

    public SubmitStateSubscriber(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }

    @Override
    public Class getEventClass() {
        return SubmitStateEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        this.host.submitted = ((SubmitStateEvent) event).submitting;
    }
}
