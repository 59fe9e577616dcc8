/*
 * Only one animator is kept at a time, and every new animation or jump cancels it first. Whether
 * an animation ended on its own is told by checking that it is still the one stored.
 */
package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animates one view's alpha to a target over a set duration, and tells its callback when an
 * animation runs to its end (not when it is cancelled).
 */
public class ViewScaleAnimator {
    public final View view;
    private long duration;
    private AnimationFinishedCallback listener;
    private ObjectAnimator animator;

    public ViewScaleAnimator(View view) {
        this.view = view;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setListener(AnimationFinishedCallback listener) {
        this.listener = listener;
    }

    /**
     * The field is cleared before cancel, because ObjectAnimator.cancel also fires onAnimationEnd,
     * and the identity check there must then fail so the listener is skipped.
     */
    public void cancel() {
        if (animator != null) {
            ObjectAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    public void animateTo(float alpha) {
        cancel();
        final ObjectAnimator started = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
        started.setDuration(duration);
        started.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // An animation that was replaced or cancelled no longer matches the field, so it
                // ends silently.
                if (animator == started) {
                    animator = null;
                    if (listener != null) {
                        listener.onAnimationFinished();
                    }
                }
            }
        });
        // The field is stored before start, so the end callback can find it.
        animator = started;
        started.start();
    }

    /**
     * Sets alpha at once with no callback, after stopping any running animation.
     */
    public void jumpTo(float alpha) {
        cancel();
        view.setAlpha(alpha);
    }
}
