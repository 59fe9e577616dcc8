/*
 * Completes a "useless" vote: on success it hides the question card, inflates the marked state
 * through VisitorVoteFragment and posts an AdminStateChangedEvent; on failure it soft-reports the
 * message under "mark_question_useless_error".
 */
package app.components;

public final class MarkUselessCallback extends FutureCallbackBase {
    public MarkUselessCallback(MarkUselessServices markUselessServices, MarkUselessClickHolder holder) {
        this.markUselessServices = markUselessServices;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        this.holder.listener.fragment.questionCard.setVisibility(8);
        VisitorVoteFragment.inflateMarkedState(this.holder.listener.fragment);
        this.holder.listener.fragment.eventBus.post(new AdminStateChangedEvent());
    }

    @Override
    public void onFailure(Throwable t) {
        this.markUselessServices.errorReporter.softReport("mark_question_useless_error", t.getMessage());
    }

    public final MarkUselessServices markUselessServices;
    public final MarkUselessClickHolder holder;
}
