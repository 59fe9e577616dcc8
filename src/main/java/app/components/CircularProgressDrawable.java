/*
 * Draws one arc whose sweep animates toward 360 × progress / max. Each setProgress cancels the
 * running animations and starts one from the current sweep, and onDraw paints that sweep from
 * twelve o'clock, shifted by startAngle and arcOffset.
 */
package app.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A ring that fills clockwise with progress out of max; setProgress animates the sweep at a number
 * of milliseconds per unit.
 */
public class CircularProgressDrawable extends View {
    public int progress;
    public int max = 100;
    public float startAngle;
    public float sweepAngle;
    public float currentAngle;
    public float arcOffset;
    public boolean animating;
    /**
     * Running animators, copy-on-write so that onAnimationEnd can remove entries while setProgress
     * iterates them; animating stays true while any remain.
     */
    public List animators = new CopyOnWriteArrayList<ValueAnimator>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularProgressDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(8);
        this.paint.setColor(0xFF1877F2);
    }

    public void setProgress(int progress, int msPerUnit) {
        for (Object running : this.animators) {
            ((ValueAnimator) running).cancel();
        }
        // Example: progress 25 of max 100 gives 90 degrees; a max of 0 or less gives 0 instead of
        // dividing by zero.
        float target = this.max > 0 ? 360f * progress / this.max : 0f;
        // Starts from the sweep now drawn, so an interrupted animation carries on from where it
        // stopped.
        ValueAnimator animator = ValueAnimator.ofFloat(this.sweepAngle, target);
        // Duration grows with the change in units, e.g. going from 10 to 40 at 5 ms per unit takes
        // 150 ms; an unchanged value takes 0.
        animator.setDuration((long) Math.abs(progress - this.progress) * msPerUnit);
        animator.addUpdateListener(update -> {
            this.sweepAngle = (Float) update.getAnimatedValue();
            invalidate();
        });
        this.progress = progress;
        this.animators.add(animator);
        this.animating = true;
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator ended) {
                // Cancelling an animator also ends it, so animators cancelled by a later
                // setProgress remove themselves here as well.
                animators.remove(ended);
                animating = !animators.isEmpty();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the whole stroke inside the view.
        float inset = this.paint.getStrokeWidth() / 2;
        this.bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Subtracting 90 moves the start from three o'clock, where drawArc measures angle 0, to
        // twelve o'clock.
        canvas.drawArc(this.bounds, this.startAngle - 90 + this.arcOffset, this.sweepAngle, false, this.paint);
    }
}
