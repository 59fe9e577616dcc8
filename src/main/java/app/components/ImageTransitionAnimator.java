/*
 * Runs a fixed 300 ms ValueAnimator that moves a drawable inside a PhotoImageView from one
 * ScaledRect to another. startAnimation converts both screen-space rects into the view's own
 * coordinates and hands the drawable and the two rects to the view. A RectEvaluator then produces
 * the in-between rects, while the update and lifecycle listeners react to each frame and event.
 * Only one animator is held at a time, and starting a new run cancels the previous one.
 * cancelAnimation detaches every listener before cancelling, so none of them fire afterwards.
 */
package app.components;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animates a drawable inside a PhotoImageView from one rect to another with a ValueAnimator.
 */
public final class ImageTransitionAnimator {

    public final PhotoImageView view;
    /**
     * The evaluator, update listener and animator listener are created once and reused by every
     * run, and each is given this instance.
     */
    private final TypeEvaluator<ScaledRect> rectEvaluator = new RectEvaluator(this);
    private final ValueAnimator.AnimatorUpdateListener updateListener = new ImageAnimatorUpdateListener(this);
    private final Animator.AnimatorListener animatorListener = new TransitionAnimatorListener(this);

    public ScaledRect endRect;
    public ScaledRect sourceRect;
    public ScaledRect startRect;
    public ValueAnimator animator;

    public ImageTransitionAnimator(PhotoImageView photoImageView) {
        view = photoImageView;
    }

    /**
     * Shifts a screen-space rect into view coordinates by subtracting the view's on-screen
     * position. For example, a view at (100, 200) turns bounds left 150, top 250 into left 50, top
     * 50. It works on copies, so the caller's rect keeps its values.
     */
    private ScaledRect toLocalRect(ScaledRect rect) {
        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);

        ScaledRect result = new ScaledRect();
        result.bounds.set(rect.bounds);
        result.visibleBounds.set(rect.visibleBounds);

        result.bounds.offset(-viewLoc[0], -viewLoc[1]);
        result.visibleBounds.offset(-viewLoc[0], -viewLoc[1]);
        return result;
    }

    /**
     * Linearly interpolates each edge with fraction i and truncates to int: start left 0, end left
     * 100 and i 0.25 give 25. A value of i outside 0..1 extrapolates past the ends.
     */
    public static void interpolateRect(Rect startRect, Rect endRect, float i, Rect result) {
        final float l = startRect.left + (endRect.left - startRect.left) * i;
        final float r = startRect.right + (endRect.right - startRect.right) * i;
        final float t = startRect.top + (endRect.top - startRect.top) * i;
        final float b = startRect.bottom + (endRect.bottom - startRect.bottom) * i;

        result.set((int) l, (int) t, (int) r, (int) b);
    }

    public final void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed first so that cancel() does not deliver cancel or end
            // callbacks to them.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    public final void startAnimation(Drawable drawable, ScaledRect rect1, ScaledRect rect2, AnimatorListenerBase listener) {
        if (animator != null) {
            animator.cancel();
        }

        // The incoming rects are in screen coordinates and are converted here, after any previous
        // run has been cancelled.
        startRect = toLocalRect(rect1);
        endRect = toLocalRect(rect2);
        view.setDrawable(drawable);
        view.setRects(startRect, endRect);

        animator = ValueAnimator.ofObject(rectEvaluator, startRect, endRect);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);

        // The optional caller listener is added after the internal listeners and receives both
        // lifecycle and per-frame updates.
        if (listener != null) {
            animator.addListener(listener);
            animator.addUpdateListener(listener);
        }

        animator.start();
    }
}
