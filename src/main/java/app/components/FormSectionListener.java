package app.components;

/**
 * Keeps the saved answers handed out on the form's bus for the privacy section's summary.
 */
public final class FormSectionListener extends EventSubscriber {
    public final LeadGenFormSectionView view;

    public FormSectionListener(LeadGenFormSectionView view) {
        this.view = view;
    }

    @Override
    public final Class getEventClass() {
        return SubmitAnswersEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.view.answers = ((SubmitAnswersEvent) event).answers;
    }
}
