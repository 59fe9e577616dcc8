package app.components;

import com.facebook.android.maps.model.LatLng;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Told of what happens on a place question card: answers, reactions, dismissals and the questions
 * that come next. A reaction moves on past its card; an answer hands on the questions it brings.
 */
public interface PlaceQuestionListener {
    void onLocationSelected(String placeId, String locationDesc, LatLng location, CrowdsourcingContext crowdsourcingContext);

    void onSubmitClicked();

    void onCancelClicked();

    void onNextQuestions(GSTModelShape1S0000000 questions);

    void onCardDismissed(String questionKey);

    void loadQuestions(ListenableFuture loadCardFuture, GSTModelShape1S0000000 questions);

    default void onAnswerPending(ListenableFuture pendingQuestions, GSTModelShape1S0000000 question) {
        loadQuestions(pendingQuestions, question);
    }

    default void onReactionSubmitted(GSTModelShape1S0000000 question) {
        onCardDismissed(PlaceQuestionUtils.getQuestionKey(question));
    }
}
