package app.components;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Hands each frame's int value of an animator to its target and asks the view for a new layout.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final AnimationTarget target;

    public AnimationUpdateListener(View view, AnimationTarget target) {
        this.view = view;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.setValue((Integer) animation.getAnimatedValue());
        view.requestLayout();
    }
}
