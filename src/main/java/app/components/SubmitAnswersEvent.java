package app.components;

import com.google.common.collect.ImmutableMap;

/**
 * Posted on the form's event bus with the answers saved for the form, by question key.
 */
public final class SubmitAnswersEvent implements Event {
    public final ImmutableMap answers;

    public SubmitAnswersEvent(ImmutableMap answers) {
        this.answers = answers;
    }
}
