package app.components;

/**
 * Posted on the form's event bus when an option is picked in a question's row: the question and
 * the picked key.
 */
public final class FieldSelectedEvent implements Event {
    public final String questionId;
    public final String key;

    public FieldSelectedEvent(String questionId, String key) {
        this.questionId = questionId;
        this.key = key;
    }
}
