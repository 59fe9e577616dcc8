/*
 * Fades a view between a show alpha and a hide alpha using a ViewScaleAnimator obtained from a
 * factory. The view is made visible when shown, and its visibility is updated once it is hidden.
 * animateShow and animateHide first detach the listener and cancel any running animation. They
 * then either animate with an end listener attached or jump straight to the target. The short
 * constructor uses a show alpha of 1 and a hide alpha of 0.
 */
package app.components;

import android.os.Handler;
import android.view.View;

/**
 * Shows and hides a view with an animation, optionally making it invisible instead of gone.
 */
public final class ViewFadeController {
    public SutroFragmentHolderB fragmentHolder;
    public View view;
    private final boolean invisibleInsteadOfGone;
    private float showAlpha;
    private float hideAlpha;
    public ViewScaleAnimator animator;
    private DismissEndCallback showEndListener;
    private ResetLayerCallback hideEndListener;
    public Handler handler;

    /**
     * Runs once hidden. The view is removed only when hideAlpha is exactly 0: set to View.GONE,
     * or to View.INVISIBLE when invisibleInsteadOfGone. A nonzero hide alpha leaves the view
     * faded but visible.
     */
    public static void updateVisibility(ViewFadeController controller) {
        if (controller.hideAlpha == 0.0f) {
            if (!controller.invisibleInsteadOfGone) {
                controller.view.setVisibility(View.GONE);
            } else {
                controller.view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only VISIBLE counts as shown, so both INVISIBLE and GONE lead to an animated show.
     */
    public final void toggle() {
        if (this.view.getVisibility() == View.VISIBLE) {
            animateHide(true);
        } else {
            animateShow(true);
        }
    }

    /**
     * Without animation, the jump to hideAlpha is followed at once by the visibility update. With
     * animation, the hide-end listener is attached before animateTo starts.
     */
    public final void animateHide(boolean shouldAnimate) {
        if (animator != null) {
            animator.setListener(null);
            animator.cancel();
        }
        if (shouldAnimate) {
            animator.setListener(hideEndListener);
            animator.animateTo(hideAlpha);
            return;
        }
        animator.jumpTo(hideAlpha);
        updateVisibility(this);
    }

    public final void animateShow(boolean shouldAnimate) {
        if (animator != null) {
            animator.setListener(null);
            animator.cancel();
        }
        if (shouldAnimate) {
            animator.setListener(showEndListener);
            animator.animateTo(showAlpha);
        } else {
            animator.setListener(null);
            animator.cancel();
            animator.jumpTo(showAlpha);
        }
        // The view is made VISIBLE in both branches, including while an animated show is still
        // running.
        view.setVisibility(View.VISIBLE);
    }

    public ViewFadeController(View view, long duration, boolean invisibleInsteadOfGone, ViewScaleFactory animatorFactory) {
        // Shown fully opaque and hidden at alpha 0, so hiding also sets GONE or INVISIBLE through
        // updateVisibility.
        this(view, duration, invisibleInsteadOfGone, animatorFactory, 1.0f, 0.0f);
    }

    public ViewFadeController(View view, long duration, boolean invisibleInsteadOfGone, ViewScaleFactory animatorFactory, float showAlpha, float hideAlpha) {
        this.view = view;
        this.invisibleInsteadOfGone = invisibleInsteadOfGone;
        this.showAlpha = showAlpha;
        this.hideAlpha = hideAlpha;
        // The animator, both end listeners and a Handler are created here. The Handler binds to
        // the calling thread's Looper, so construction needs a thread that has one.
        this.animator = animatorFactory.forView(view);
        this.animator.setDuration(duration);
        this.showEndListener = new DismissEndCallback(this);
        this.hideEndListener = new ResetLayerCallback(this);
        this.handler = new Handler();
    }
}
