/*
 * Click listener for a place question card's suggestion footer. It submits a reaction through
 * PlaceQuestionController.submitReactionAnswer instead of an answer. The controller's answeredKeys
 * keeps one submit per card index.
 */
package app.components;

import android.view.View;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The suggestion footer of a card: reacts to the question instead of answering it, once per card
 * index.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final PlaceQuestionController controller;
    public final String questionId;
    public final String modelId;
    public final AnalyticParams analyticParams;
    public final GSTModelShape1S0000000 question;

    public SuggestionClickListener(PlaceQuestionController controller, String questionId, String modelId, AnalyticParams analyticParams, GSTModelShape1S0000000 question) {
        this.controller = controller;
        this.questionId = questionId;
        this.modelId = modelId;
        this.analyticParams = analyticParams;
        this.question = question;
    }

    @Override
    public void onClick(View view) {
        // The card index becomes a string key, for example index 2 becomes "2". add reports
        // whether the key was new, so a repeat tap on a card at an index already in answeredKeys
        // submits nothing.
        if (this.controller.answeredKeys.add(String.valueOf(this.analyticParams.index))) {
            PlaceQuestionController.submitReactionAnswer(this.controller, this.questionId, this.analyticParams, this.question);
        }
    }
}
