package app.components;

/**
 * Posted on the form's event bus when a question's row is acted on (tapped, submitted, picked).
 */
public final class FieldActionEvent implements Event {
    public final String questionId;

    public FieldActionEvent(String questionId) {
        this.questionId = questionId;
    }
}
