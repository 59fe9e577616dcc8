/*
 * Draws a direction cue: a filled blue circle under a white arrow character, both filling the
 * frame. showDirection rotates the arrow and starts an endless pulse of its scale, stopping the
 * previous pulse first so that only one pulse runs per view.
 */
package app.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The direction icon next to the selfie preview: a round background and an arrow turned to the
 * direction the user is asked to look, pulsing while shown.
 */
public class PreviewView extends FrameLayout {
    public final View mBackgroundView;
    public final TextView mIconView;
    public CapturePosition direction;
    public PreviewAnimation animation;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.rgb(24, 119, 242));
        this.mBackgroundView = new View(context);
        this.mBackgroundView.setBackground(circle);
        this.mIconView = new TextView(context);
        this.mIconView.setText("\u2192");
        this.mIconView.setTextColor(Color.WHITE);
        this.mIconView.setTextSize(24.0f);
        this.mIconView.setGravity(android.view.Gravity.CENTER);
        addView(this.mBackgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.mIconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Turns the arrow to position (LEFT, UP, RIGHT, DOWN) and pulses it.
     */
    public void showDirection(CapturePosition position) {
        this.direction = position;
        // The table is indexed by ordinal and follows the order LEFT, UP, RIGHT, DOWN. For UP,
        // index 1 gives a 270-degree clockwise turn, which makes the right-pointing arrow point
        // up. Reordering the enum would turn the arrows the wrong way.
        this.mIconView.setRotation(new float[] {180.0f, 270.0f, 0.0f, 90.0f}[position.ordinal()]);
        // The old pulse is flagged and cancelled before the new one starts; otherwise two endless
        // animators would both set the scale.
        if (this.animation != null) {
            this.animation.cancelled = true;
            this.animation.animator.cancel();
        }
        // Scales from 1.0 to 1.15 in 600 ms and, with REVERSE and INFINITE, back again. This gives
        // a 1.2 s grow-and-shrink cycle that repeats until cancelled.
        ValueAnimator pulse = ValueAnimator.ofFloat(1.0f, 1.15f).setDuration(600L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(a -> {
            this.mIconView.setScaleX((Float) a.getAnimatedValue());
            this.mIconView.setScaleY((Float) a.getAnimatedValue());
        });
        this.animation = new PreviewAnimation(pulse);
        pulse.start();
    }
}
