package app.components;

import com.google.common.collect.ImmutableMap;

/**
 * Posted when a lead form page's answers are taken, before the form moves on: the answers by
 * question key.
 */
public final class SubmitAnswersEvent implements Event {
    public final ImmutableMap answers;

    public SubmitAnswersEvent(ImmutableMap answers) {
        this.answers = answers;
    }
}
