/*
 * On a click, reads the answer from the yes/no view in the card's content frame and passes it to
 * the controller's answerOnce, together with the question id, the analytic params and the question
 * model.
 */
package app.components;

import android.view.View;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The yes/no card's submit footer: answers with the card's value. It sends the answer once per card index.
 */
public final class EditAnswerClickListener implements View.OnClickListener {
    public final PlaceQuestionController controller;
    public final String questionId;
    public final String modelId;
    public final AnalyticParams analyticParams;
    public final CardContainerView cardContainerView;
    public final GSTModelShape1S0000000 question;

    public EditAnswerClickListener(PlaceQuestionController controller, String questionId, String modelId, AnalyticParams analyticParams, CardContainerView cardContainerView, GSTModelShape1S0000000 question) {
        this.controller = controller;
        this.questionId = questionId;
        this.modelId = modelId;
        this.analyticParams = analyticParams;
        this.cardContainerView = cardContainerView;
        this.question = question;
    }

    @Override
    public void onClick(View view) {
        // The cast expects child 0 of the content frame to be a YesNoQuestionView. Any other view
        // there throws ClassCastException, and an empty frame gives null from getChildAt and then
        // a NullPointerException.
        PlaceQuestionController.answerOnce(this.controller, this.questionId, this.analyticParams, ((YesNoQuestionView) this.cardContainerView.contentFrame.getChildAt(0)).getAnswer(), this.question);
    }
}
