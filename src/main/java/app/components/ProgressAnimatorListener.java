/*
 * Writes each animated integer from the progress animator back into AnimatedProgressText, storing
 * it as displayedValue before formatting the text. Because the value is stored, a later
 * setProgress starts its new animation from wherever this one reached.
 */
package app.components;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedProgressText countText;

    public ProgressAnimatorListener(AnimatedProgressText animatedProgressText) {
        this.countText = animatedProgressText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.countText.displayedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.countText.setText(this.countText.getContext().getResources().getString(2131891069, Integer.valueOf(this.countText.displayedValue)));
    }
}
