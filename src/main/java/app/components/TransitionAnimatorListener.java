package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forgets an ImageTransitionAnimator's animator once it has ended, so it counts as idle.
 */
public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final ImageTransitionAnimator host;

    public TransitionAnimatorListener(ImageTransitionAnimator host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (host.animator == animation) {
            host.animator = null;
        }
    }
}
