/*
 * A text view that counts up toward a target percentage. setProgress starts a decelerating integer
 * animator from the value currently shown to the new target. ProgressAnimatorListener writes each
 * animated value back into displayedValue and the formatted text. Only rising targets start an
 * animation, and resetValue puts both values back to zero.
 */
package app.components;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

public class AnimatedProgressText extends AnimatedTextBase {
    /**
     * Kept so that a newer target can cancel the animation still running before starting its own.
     */
    public ValueAnimator animator;
    public int displayedValue;
    public int targetValue;

    /**
     * Both values go back to zero so that the next setProgress call, starting from zero, passes
     * the rising-target check and animates from the start.
     */
    public final void resetValue() {
        this.displayedValue = 0;
        this.targetValue = 0;
        setText(getContext().getResources().getString(2131891069, Integer.valueOf(this.displayedValue)));
    }

    public void setProgress(int i, int i2) {
        // A value must exceed both the pending target and the shown value. For example, while 30
        // is shown and the target is 50, a call with 40 is ignored.
        if (i > this.targetValue && i > this.displayedValue) {
            // Duration scales with the distance still to cover. From 10 shown to 40 with i2 of 20
            // it is (40 - 10) * 20 = 600 ms.
            int i3 = (i - this.displayedValue) * i2;
            this.targetValue = i;
            if (this.animator != null) {
                this.animator.cancel();
            }
            // Starts from displayedValue rather than the old target, so a cancelled animation
            // continues from the number it had reached.
            this.animator = ObjectAnimator.ofInt(this.displayedValue, this.targetValue);
            this.animator.setDuration((long) i3);
            this.animator.setInterpolator(new DecelerateInterpolator());
            this.animator.addUpdateListener(new ProgressAnimatorListener(this));
            this.animator.start();
        }
    }

    public AnimatedProgressText(Context context) {
        super(context);
    }

    public AnimatedProgressText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimatedProgressText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Only this constructor runs resetValue. The one- and two-argument constructors leave both
        // values at their default zero without setting the zero text.
        resetValue();
    }
}
