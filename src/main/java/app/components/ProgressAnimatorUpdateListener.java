/*
 * Copies each animation frame's value onto the content view's progress bar.
 */
package app.components;

import android.animation.ValueAnimator;

/**
 * Moves a timed card's bar with its timer.
 */
public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DefaultContentView view;

    public ProgressAnimatorUpdateListener(DefaultContentView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes an int-valued animator, since a float animator would throw
        // ClassCastException here.
        this.view.progressBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
