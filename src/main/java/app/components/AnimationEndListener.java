/*
 * Hides the owning panel's player overlay, reached through owner.overlayHolder.overlay, once an
 * animation ends or is cancelled; start and repeat events do nothing.
 */
package app.components;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {

    public final PanelHolder owner;

    public AnimationEndListener(PanelHolder owner) {
        this.owner = owner;
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation runs
     * PlayerOverlay.hide twice.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        PlayerOverlay.hide(this.owner.overlayHolder.overlay);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PlayerOverlay.hide(this.owner.overlayHolder.overlay);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
