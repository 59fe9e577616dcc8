package app.components;

import android.view.View;

/**
 * Animations of the boost screen's cards.
 */
public final class CardAnimations {
    private CardAnimations() {
    }

    /** Fades in the card's status text, then runs onEnd (if any). */
    public static void showPlaceholder(ComponentBindingSpec card, Runnable onEnd) {
        card.statusView.setAlpha(0f);
        card.statusView.animate().alpha(1f).withEndAction(onEnd);
    }
}
