package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * At the end of the indicator's progress animation, selects the next step and runs what follows
 * the direction change.
 */
public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final IndicatorView indicatorView;
    public final Runnable runnable;

    public IndicatorAnimatorListener(IndicatorView indicatorView, Runnable runnable) {
        this.indicatorView = indicatorView;
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.indicatorView.selected++;
        this.indicatorView.progress = 0.0f;
        this.indicatorView.invalidate();
        this.runnable.run();
    }
}
