// Stands in for the maker's animation library (a float animator and its listener), which no registry serves.
package app.components;

import android.animation.ValueAnimator;

/**
 * Animates a float from one value to another after a delay, telling its listeners of each value.
 */
public final class FloatAnimator {
    public final ValueAnimator animator;
    public float value;
    public long startDelay;

    private FloatAnimator(float from, float to) {
        this.animator = ValueAnimator.ofFloat(from, to);
        this.value = from;
    }

    public static FloatAnimator ofFloat(float from, float to) {
        return new FloatAnimator(from, to);
    }

    public void setDuration(long duration) {
        this.animator.setDuration(duration);
    }

    public void addUpdateListener(FloatAnimatorListener listener) {
        this.animator.addUpdateListener(animation -> {
            this.value = (Float) animation.getAnimatedValue();
            listener.onAnimationUpdate(this);
        });
    }

    public void start() {
        this.animator.setStartDelay(this.startDelay);
        this.animator.start();
    }
}
