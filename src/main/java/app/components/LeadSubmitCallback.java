package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableMap;

/**
 * A lead form's sent answers: once the server took them, the form counts as completed and
 * submitted, and its fragment's bus gets a SUCCESS thank-you with the server's answer.
 */
public final class LeadSubmitCallback {
    public final SubmissionManager manager;
    public final FormModel form;
    public final ImmutableMap answers;
    public final ImmutableMap extraAnswers;

    public LeadSubmitCallback(SubmissionManager manager, FormModel form, ImmutableMap answers, ImmutableMap extraAnswers) {
        this.manager = manager;
        this.form = form;
        this.answers = answers;
        this.extraAnswers = extraAnswers;
    }

    public void onSent(Object response) {
        this.form.completed = true;
        ControllerHolder holder = this.manager.controller;
        // A fragment whose view is gone no longer shows a thank-you screen.
        if (holder != null) {
            holder.controller.submitted = true;
            holder.controller.mEventBus.post(new ThankYouMessage(response instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) response : null, "SUCCESS"));
        }
    }
}
