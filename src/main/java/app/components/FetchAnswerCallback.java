/*
 * Callback for an answer submission future. Success needs no follow-up. A failure sends a soft
 * report through the controller's logger, tagged "PlaceQuestionController", with the question's
 * AA9(242) value in the message and the throwable attached.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Reports an answer that the server refused.
 */
public final class FetchAnswerCallback implements FutureCallback {
    public final PlaceQuestionController controller;
    public final GSTModelShape1S0000000 question;

    public FetchAnswerCallback(PlaceQuestionController controller, GSTModelShape1S0000000 question) {
        this.controller = controller;
        this.question = question;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        this.controller.logger.softReport("PlaceQuestionController", "Failed to submit answer for " + this.question.AA9(242), t);
    }
}
