package app.components;

/**
 * Posted when a lead form is being submitted (true) from its review screen.
 */
public final class SubmitStateEvent implements Event {
    public final boolean submitting;

    public SubmitStateEvent(boolean submitting) {
        this.submitting = submitting;
    }
}
