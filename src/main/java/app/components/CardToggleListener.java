package app.components;

import android.widget.CompoundButton;

/**
 * When the loading card's toggle changes: logs the player's choice as a game event.
 */
public final class CardToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CardlessLoadingView card;

    public CardToggleListener(CardlessLoadingView card) {
        this.card = card;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((ErrorLogger) ServiceLocator.resolve(0, 49167, this.card.injectorScope)).logEvent(checked ? "loading_toggle_on" : "loading_toggle_off");
    }
}
