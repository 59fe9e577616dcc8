package app.components;

/**
 * Posted on the form's event bus when a question's answer changes (a checkbox toggled).
 */
public final class FieldChangeEvent implements Event {
    public final String key;

    public FieldChangeEvent(String key) {
        this.key = key;
    }
}
