/*
 * Finishes a dismissal when its animation ends. It removes the card from both the child views and
 * cardViews, then completes the future with that card so the combined future in chainCardLoad can
 * resolve.
 */
package app.components;

import android.view.animation.Animation;

import com.google.common.util.concurrent.SettableFuture;

public final class DismissAnimationListener implements Animation.AnimationListener {
    public final PinCardView card;
    public final SettableFuture future;
    public final AbstractQuestionStackView stack;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public DismissAnimationListener(AbstractQuestionStackView abstractQuestionStackView, PinCardView pinCardView, SettableFuture settableFuture) {
        this.stack = abstractQuestionStackView;
        this.card = pinCardView;
        this.future = settableFuture;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        PinCardView pinCardView = this.card;
        AbstractQuestionStackView abstractQuestionStackView = this.stack;
        abstractQuestionStackView.removeView(pinCardView);
        abstractQuestionStackView.cardViews.remove(pinCardView);
        // Set last so anything waiting on the future sees the stack already without the dismissed
        // card.
        this.future.set(this.card);
    }
}
