/*
 * Creates a new card container on each call, tags it with the card key, and lets the controller
 * bind the question into it.
 */
package app.components;

import android.content.Context;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Builds the card for one place question: a card container bound by the controller.
 */
public final class QuestionCardFactory {
    private QuestionCardFactory() {
    }

    public static CardContainerView create(GSTModelShape1S0000000 question, String cardKey, PlaceQuestionController controller, Context context, CrowdsourcingContext crowdsourcingContext, PlaceQuestionListener listener, Object extras, AnalyticParams analyticParams) {
        CardContainerView card = new CardContainerView(context);
        card.cardKey = cardKey;
        // The controller receives the question's field 242 and the card's position, taken from
        // analyticParams.index.
        controller.bindQuestionView(card, question, question.AA9(242), analyticParams.index, listener, analyticParams);
        return card;
    }
}
