package app.components;

/**
 * One option of a choice row: the key sent as the answer and the text shown.
 */
public final class ChoiceItem implements ChoiceElement {
    public final String key;
    public final String label;

    public ChoiceItem(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
