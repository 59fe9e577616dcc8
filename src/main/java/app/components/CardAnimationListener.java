package app.components;

import android.view.animation.Animation;

/**
 * When a card's give-up animation ends, lays the card out again at its new margin.
 */
public final class CardAnimationListener implements Animation.AnimationListener {
    public final PinCardView card;

    public CardAnimationListener(PinCardView card) {
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PinCardView.applyMargins(this.card, this.card.mode * this.card.stepWidth);
        this.card.requestLayout();
    }
}
