package app.components;

import android.animation.ValueAnimator;

/**
 * The pulse of a preview view's direction icon; cancelled when the screen goes.
 */
public final class PreviewAnimation {
    public final ValueAnimator animator;
    public boolean cancelled;

    public PreviewAnimation(ValueAnimator animator) {
        this.animator = animator;
    }
}
