package app.components;

/**
 * Shows the saved answers on the privacy card's summary when they are handed out.
 */
public final class CardFormListener extends EventSubscriber {
    public final LeadGenFormCardView cardView;

    public CardFormListener(LeadGenFormCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final Class getEventClass() {
        return SubmitAnswersEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.cardView.answers = ((SubmitAnswersEvent) event).answers;
        LeadGenFormCardView.bindAnswerSummary(this.cardView);
    }
}
