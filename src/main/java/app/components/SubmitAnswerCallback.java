/*
 * Future callback for a place question's reaction submit. Success does nothing. Failure is
 * soft-reported through the controller's logger, tagged PlaceQuestionController.
 */
package app.components;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Reports a reaction that the server refused.
 */
public final class SubmitAnswerCallback implements FutureCallback {
    public final PlaceQuestionController controller;
    public final String questionId;

    public SubmitAnswerCallback(PlaceQuestionController controller, String questionId) {
        this.controller = controller;
        this.questionId = questionId;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        // The question id goes into the message to show which question's reaction failed.
        this.controller.logger.softReport("PlaceQuestionController", "Failed to submit reaction for " + this.questionId, t);
    }
}
