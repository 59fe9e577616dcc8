/*
 * Forwards every PlaceQuestionListener callback unchanged to the listener it wraps, with the same
 * arguments in the same order. It adds no checks or logic of its own.
 */
package app.components;

import com.facebook.android.maps.model.LatLng;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Hands a card's events from the controller on to the listener of the card that was bound last.
 */
public final class AnswerListenerAdapter implements PlaceQuestionListener {
    public final PlaceQuestionController controller;
    /**
     * Receives every forwarded callback; if it is null, each method here throws
     * NullPointerException.
     */
    public final PlaceQuestionListener listener;

    public AnswerListenerAdapter(PlaceQuestionController controller, PlaceQuestionListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    /**
     * The place id, description, coordinates and context are all passed on unchanged.
     */
    @Override
    public void onLocationSelected(String placeId, String locationDesc, LatLng location, CrowdsourcingContext crowdsourcingContext) {
        this.listener.onLocationSelected(placeId, locationDesc, location, crowdsourcingContext);
    }

    @Override
    public void onSubmitClicked() {
        this.listener.onSubmitClicked();
    }

    @Override
    public void onCancelClicked() {
        this.listener.onCancelClicked();
    }

    @Override
    public void onNextQuestions(GSTModelShape1S0000000 questions) {
        this.listener.onNextQuestions(questions);
    }

    @Override
    public void onCardDismissed(String questionKey) {
        this.listener.onCardDismissed(questionKey);
    }

    @Override
    public void loadQuestions(ListenableFuture loadCardFuture, GSTModelShape1S0000000 questions) {
        // The load future is passed through untouched, so the wrapped listener decides how to wait
        // on it.
        this.listener.loadQuestions(loadCardFuture, questions);
    }

    @Override
    public void onAnswerPending(ListenableFuture pendingQuestions, GSTModelShape1S0000000 question) {
        // The pending future and the question go on together, exactly as received.
        this.listener.onAnswerPending(pendingQuestions, question);
    }

    @Override
    public void onReactionSubmitted(GSTModelShape1S0000000 question) {
        this.listener.onReactionSubmitted(question);
    }
}
