package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When a timed card's time is up, the card is dismissed.
 */
public final class TimerEndListener extends AnimatorListenerAdapter {
    public final DefaultContentView view;
    public final String questionId;

    public TimerEndListener(DefaultContentView view, String questionId) {
        this.view = view;
        this.questionId = questionId;
    }

    public boolean cancelled;

    /** A timer stopped before its time, as when the card goes away, dismisses nothing. */
    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled && this.view.listener != null) {
            this.view.listener.onCardDismissed(this.questionId);
        }
    }
}
