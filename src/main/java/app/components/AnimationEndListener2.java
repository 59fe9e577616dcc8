/*
 * Listens to an animation and, when it ends, calls FormAnimatedView.callSuperOnAnimationEnd on the
 * view it was built with; start and repeat events do nothing.
 */
package app.components;

import android.view.animation.Animation;

/**
 * Ends the animated view's own animation when the floating button's animation ends.
 */
public final class AnimationEndListener2 implements Animation.AnimationListener {
    public final FormAnimatedView view;
    public final Animation animation;

    public AnimationEndListener2(FormAnimatedView view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once for each end of whichever animation this listener is attached to.
        FormAnimatedView.callSuperOnAnimationEnd(this.view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
