package app.components;

/**
 * What the screen showing a location-history prompt card does for the card's buttons.
 */
public interface PromptListener {
    /**
     * The primary button of a card without an action of its own.
     */
    void onPrimaryAction();

    /**
     * The opt-in card's button.
     */
    void onOptIn();

    /**
     * The history-off card's button.
     */
    void onViewHistory();
}
