/*
 * On a tap, reads what is in the card's text field at that moment and passes it to the
 * controller's answerOnce, together with the question id, the analytics params and the question
 * model.
 */
package app.components;

import android.view.View;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The free-text card's submit footer: answers with the typed text. It sends the answer once per card index.
 */
public final class TextAnswerClickListener implements View.OnClickListener {
    public final PlaceQuestionController controller;
    public final String questionId;
    /**
     * Kept so the text can be read when the tap happens rather than when the listener is made.
     */
    public final TextAnswerView textAnswerView;
    public final String modelId;
    public final AnalyticParams analyticParams;
    public final GSTModelShape1S0000000 question;

    public TextAnswerClickListener(PlaceQuestionController controller, String questionId, TextAnswerView textAnswerView, String modelId, AnalyticParams analyticParams, GSTModelShape1S0000000 question) {
        this.controller = controller;
        this.questionId = questionId;
        this.textAnswerView = textAnswerView;
        this.modelId = modelId;
        this.analyticParams = analyticParams;
        this.question = question;
    }

    @Override
    public void onClick(View view) {
        // An empty field sends an empty string, not null, since getText().toString() returns a
        // string. Repeated taps still reach answerOnce, which decides whether to send again.
        PlaceQuestionController.answerOnce(this.controller, this.questionId, this.analyticParams, this.textAnswerView.inputView.getText().toString(), this.question);
    }
}
