/*
 * Carries what a card question needs to be answered and hands it to the controller when the option
 * button is tapped.
 */
package app.components;

import android.view.View;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * An option button of a card: answers with the option's value. It sends the answer once per card index.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final PlaceQuestionController controller;
    public final String questionId;
    public final GSTModelShape1S0000000 option;
    public final String modelId;
    public final AnalyticParams analyticParams;
    public final GSTModelShape1S0000000 question;

    public ChoiceClickListener(PlaceQuestionController controller, String questionId, GSTModelShape1S0000000 option, String modelId, AnalyticParams analyticParams, GSTModelShape1S0000000 question) {
        this.controller = controller;
        this.questionId = questionId;
        this.option = option;
        this.modelId = modelId;
        this.analyticParams = analyticParams;
        this.question = question;
    }

    @Override
    public void onClick(View view) {
        // Every tap calls through; keeping a card from being answered twice is left to answerOnce.
        // The answer value is read from the option model.
        PlaceQuestionController.answerOnce(this.controller, this.questionId, this.analyticParams, this.option.AA9(376), this.question);
    }
}
