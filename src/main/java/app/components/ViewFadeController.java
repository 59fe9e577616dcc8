package app.components;

import android.os.Handler;
import android.view.View;

/**
 * Shows and hides a view with an animation, optionally making it invisible instead of gone.
 */
public final class ViewFadeController {
    public SutroFragmentHolderB adapter;
    public View view;
    private final boolean invisibleInsteadOfGone;
    private float showAlpha;
    private float hideAlpha;
    public ViewScaleAnimator animator;
    private DismissEndCallback hideAnimatorListener;
    private ResetLayerCallback showAnimatorListener;
    public Handler handler;

    /**
     * Runs once hidden. The view is removed only when hideAlpha is exactly 0: set to 8
     * (View.GONE), or to 4 (View.INVISIBLE) when invisibleInsteadOfGone. A nonzero hide alpha
     * leaves the view faded but visible.
     */
    public static void updateVisibility(ViewFadeController c) {
        if (c.hideAlpha == 0.0f) {
            if (!c.invisibleInsteadOfGone) {
                c.view.setVisibility(8);
            } else {
                c.view.setVisibility(4);
            }
        }
    }

    public final void toggle() {
        // A VISIBLE view is hidden. An INVISIBLE or GONE view is shown.
        if (this.view.getVisibility() == View.VISIBLE) {
            animateHide(true);
        } else {
            animateShow(true);
        }
    }

    /**
     * The running animation's listener is detached before cancel(), so cancelling does not fire
     * the old callback. An immediate hide jumps to hideAlpha and updates visibility at once.
     */
    public final void animateHide(boolean shouldAnimate) {
        if (animator != null) {
            animator.setListener(null);
            animator.cancel();
        }
        if (shouldAnimate) {
            animator.setListener(showAnimatorListener);
            animator.animateTo(hideAlpha);
            return;
        }
        animator.jumpTo(hideAlpha);
        updateVisibility(this);
    }

    /**
     * The view is made VISIBLE in both branches, so the fade-in can be seen.
     */
    public final void animateShow(boolean shouldAnimate) {
        if (animator != null) {
            animator.setListener(null);
            animator.cancel();
        }
        if (shouldAnimate) {
            animator.setListener(hideAnimatorListener);
            animator.animateTo(showAlpha);
        } else {
            animator.setListener(null);
            animator.cancel();
            animator.jumpTo(showAlpha);
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Defaults to alpha 1 when shown and 0 when hidden, so a hidden view is taken out of view by
     * updateVisibility.
     */
    public ViewFadeController(View view, long duration, boolean invisibleInsteadOfGone, ViewScaleFactory animatorFactory) {
        this(view, duration, invisibleInsteadOfGone, animatorFactory, 1.0f, 0.0f);
    }

    public ViewFadeController(View view, long duration, boolean invisibleInsteadOfGone, ViewScaleFactory animatorFactory, float showAlpha, float hideAlpha) {
        this.view = view;
        this.invisibleInsteadOfGone = invisibleInsteadOfGone;
        this.showAlpha = showAlpha;
        this.hideAlpha = hideAlpha;
        // The animator is created once, and this duration applies to every later show and hide.
        // new Handler() needs a Looper on the constructing thread.
        this.animator = animatorFactory.forView(view);
        this.animator.setDuration(duration);
        this.hideAnimatorListener = new DismissEndCallback(this);
        this.showAnimatorListener = new ResetLayerCallback(this);
        this.handler = new Handler();
    }
}
