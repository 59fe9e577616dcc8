/*
 * Looks up the loading indicator's child views under a given root and drives them together. A
 * circular progress drawable and an animated percent text are reset, advanced and completed in
 * step. Both CardlessLoadingView and GameStartScreenView create one after inflating their layouts.
 */
package app.components;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

public final class LoadingIndicatorViewHolder {
    public static final CallerContext callerContext = CallerContext.A0A("LoadingIndicatorViewHolder");
    public AnimatedProgressText percentText;
    public CircularProgressDrawable progressIndicator;
    public View rootView;
    public TextView statusText;
    public AvatarView thumbnailView;

    /**
     * Zeroes the counter, progress and every angle, restores max to 100, and invalidates so the
     * empty ring is drawn.
     */
    public final void resetProgress() {
        this.percentText.resetValue();
        CircularProgressDrawable circularProgressDrawable = this.progressIndicator;
        circularProgressDrawable.progress = 0;
        circularProgressDrawable.max = 100;
        circularProgressDrawable.startAngle = 0.0f;
        circularProgressDrawable.sweepAngle = 0.0f;
        circularProgressDrawable.currentAngle = 0.0f;
        circularProgressDrawable.arcOffset = 0.0f;
        circularProgressDrawable.invalidate();
    }

    /**
     * The running count is cancelled and 100% is written directly; displayedValue and targetValue
     * are not changed here. An idle ring jumps to its max with zero duration. An animating ring
     * has its animators cancelled and its sweep set to a full 360 degrees, redrawn through
     * postInvalidate.
     */
    public final void completeProgress() {
        AnimatedProgressText animatedProgressText = this.percentText;
        ValueAnimator animator = animatedProgressText.animator;
        if (animator != null) {
            animator.cancel();
        }
        animatedProgressText.setText(animatedProgressText.getContext().getResources().getString(2131891069, Integer.valueOf(100)));
        CircularProgressDrawable circularProgressDrawable = this.progressIndicator;
        if (!circularProgressDrawable.animating) {
            circularProgressDrawable.setProgress(circularProgressDrawable.max, 0);
            return;
        }
        List animators = circularProgressDrawable.animators;
        if (animators != null) {
            for (ValueAnimator valueAnimator : (List<ValueAnimator>) animators) {
                valueAnimator.cancel();
            }
        }
        circularProgressDrawable.sweepAngle = 360.0f;
        circularProgressDrawable.postInvalidate();
    }

    /**
     * Converts raw progress to a percentage of max in double arithmetic, so a large value cannot
     * overflow int. With max 200 and i 50 the text target is 25. With max 0 or below it stays 0.
     */
    public final void setProgress(int i) {
        CircularProgressDrawable circularProgressDrawable = this.progressIndicator;
        int i2 = 0;
        if (circularProgressDrawable.max > 0) {
            i2 = (int) ((((double) i) * 100.0d) / ((double) circularProgressDrawable.max));
        }
        // 20 is the per-point duration, so a rise of 25 points animates the text over 500 ms. The
        // ring receives the raw value.
        this.percentText.setProgress(i2, 20);
        this.progressIndicator.setProgress(i, 20);
    }

    public LoadingIndicatorViewHolder(View view) {
        this.rootView = ViewFinder3.find(view, 2131362923);
        this.thumbnailView = (AvatarView) ViewFinder3.find(view, 2131366185);
        this.progressIndicator = (CircularProgressDrawable) ViewFinder3.find(view, 2131366182);
        this.percentText = (AnimatedProgressText) ViewFinder3.find(view, 2131366195);
        this.statusText = (TextView) ViewFinder3.find(view, 2131366196);
    }
}
