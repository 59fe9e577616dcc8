package app.components;

/**
 * Posted on the form's event bus when the details of a question's row are asked for (the address
 * row's location text, which opens the typeahead).
 */
public final class FieldDetailEvent implements Event {
    public final FormInputField item;

    public FieldDetailEvent(FormInputField item) {
        this.item = item;
    }
}
