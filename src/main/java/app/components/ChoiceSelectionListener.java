package app.components;

/**
 * Told which option of a choice row was tapped. Not the token SelectionListener, whose name the
 * rows' listeners also use.
 */
public interface ChoiceSelectionListener {
    void onChoiceSelected(ChoiceItem choiceItem);
}
