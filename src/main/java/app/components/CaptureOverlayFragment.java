/*
 * Drives the selfie capture overlay: the ring, the preview icon, the face guide, the indicator,
 * the labels and the countdown. Every method except getOverlayState and onOverlayUpdate casts this
 * to DefaultSelfieCaptureOverlayFragment, so any other subclass gets a ClassCastException when it
 * calls them. The methods share state on that subclass: lastState, position, the start and end
 * corner arrays and previewBounds. layoutOverlayViews sizes the views from the preview bounds.
 * setChallengeDirection stores the direction. updateDirectionArrows fills the ring bars.
 * animateDirectionChange plays the transition to a new direction. animateOverlayAlpha fades the
 * overlay when the state changes.
 */
package app.components;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class CaptureOverlayFragment extends Fragment {
    public static final String __redex_internal_original_name = "com.facebook.smartcapture.ui.SelfieCaptureOverlayFragment";

    /**
     * Returns the subclass's captureController as the overlay state; any other subclass gets
     * OverlayConfig.SHOW_OVERLAY.
     */
    public final OverlayConfig getOverlayState() {
        if (this instanceof DefaultSelfieCaptureOverlayFragment) {
            return ((DefaultSelfieCaptureOverlayFragment)this).captureController;
        }
        return OverlayConfig.SHOW_OVERLAY;
    }

    public final void postDelayedUpdate() {
        final DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment)this;
        // Each call queues a new DelayedUpdateRunnable 500 ms out on the main handler; earlier
        // posts are not removed, so repeated calls stack up.
        fragment.mainHandler.postDelayed(new DelayedUpdateRunnable(fragment), 500L);
    }

    /**
     * Has no body, so values passed here have no effect.
     */
    public final void onOverlayUpdate(final float n, final float n2, final Integer n3) {
    }

    public final void animateOverlayAlpha(final Integer n) {
        final DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment)this;
        // A repeated state returns early, so the ring reset and the label refresh below happen
        // once per state change.
        if (n == fragment.lastState) {
            return;
        }
        fragment.lastState = n;
        fragment.ringView.reset();
        DefaultSelfieCaptureOverlayFragment.updateLabels(fragment, fragment.position, n);
        // Only OVERLAY_SHOWN fades the ring and preview to full opacity; every other state fades
        // both to transparent, each over 250 ms.
        if (n == Constants2.OVERLAY_SHOWN) {
            if (fragment.ringView != null) {
                fragment.ringView.animateAlpha(1.0f, 250L);
            }
            if (fragment.previewView != null) {
                fragment.previewView.animate().alpha(1.0f).setDuration(250L).start();
            }
        }
        else {
            if (fragment.ringView != null) {
                fragment.ringView.animateAlpha(0.0f, 250L);
            }
            if (fragment.previewView != null) {
                fragment.previewView.animate().alpha(0.0f).setDuration(250L).start();
            }
        }
    }

    public final void setChallengeDirection(final CapturePosition capturePosition) {
        final DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment)this;
        // previewView must be set, because it is used here without a null check.
        fragment.previewView.showDirection(capturePosition);
        // Stored so that layoutOverlayViews can place the icon again after a relayout.
        fragment.position = capturePosition;
        DefaultSelfieCaptureOverlayFragment.positionIcon(fragment, capturePosition);
        DefaultSelfieCaptureOverlayFragment.updateLabels(fragment, capturePosition, fragment.lastState);
        final HelpButton helpButton = fragment.helpButton;
        // Drops any pending showRunnable from the help button's handler when a new direction is
        // set.
        helpButton.handler.removeCallbacks(helpButton.showRunnable);
    }

    public final void updateDirectionArrows(final CapturePosition capturePosition, float n, final float n2, final float n3, final float n4) {
        final DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment)this;
        // Raw corner values are stored in the order left, up, right, down; endCorners uses the
        // same order.
        fragment.startCorners[0] = n;
        fragment.startCorners[1] = n2;
        fragment.startCorners[2] = n3;
        fragment.startCorners[3] = n4;
        // Only the slot matching capturePosition passes true to easeProgress; for UP, only index 1
        // gets true.
        fragment.endCorners[0] = DefaultSelfieCaptureOverlayFragment.easeProgress(capturePosition == CapturePosition.LEFT, fragment.startCorners[0]);
        fragment.endCorners[1] = DefaultSelfieCaptureOverlayFragment.easeProgress(capturePosition == CapturePosition.UP, fragment.startCorners[1]);
        fragment.endCorners[2] = DefaultSelfieCaptureOverlayFragment.easeProgress(capturePosition == CapturePosition.RIGHT, fragment.startCorners[2]);
        fragment.endCorners[3] = DefaultSelfieCaptureOverlayFragment.easeProgress(capturePosition == CapturePosition.DOWN, fragment.startCorners[3]);
        final RingView ringView = fragment.ringView;
        // Bar index of the active direction
        int index;
        // Ordinals 0 to 2 map to the same index and every higher ordinal maps to 3, so the bar
        // chosen follows the declaration order of CapturePosition.
        switch (capturePosition.ordinal()) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
            default:
                index = 3;
                break;
        }
        final float[] endValues = fragment.endCorners;
        // After the reset, only the active bar is set: it gets full highlight and its eased value
        // as the active value. mBarValues takes all four eased values with the active slot zeroed;
        // ends {a,b,c,d} with index 1 give bars {a,0,c,d}.
        ringView.reset();
        ringView.mHighlight[index] = 1.0f;
        ringView.mActiveBarValues[index] = endValues[index];
        System.arraycopy(endValues, 0, ringView.mBarValues, 0, endValues.length);
        ringView.mBarValues[index] = 0.0f;
        ringView.invalidate();
    }

    public final void animateDirectionChange(final CapturePosition capturePosition, final CapturePosition challengePosition, final Runnable runnable) {
        final DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment)this;
        // Indicator mode plays a 250 ms progress animation and leaves the runnable to
        // IndicatorAnimatorListener. If indicatorView is null, control falls through and the
        // runnable runs at once.
        if (fragment.captureController.mUseIndicatorAnimation) {
            final IndicatorView indicatorView = fragment.indicatorView;
            if (indicatorView != null) {
                final ObjectAnimator animator = ObjectAnimator.ofFloat(indicatorView, IndicatorView.PROGRESS, new float[] { 0.0f, 1.0f });
                animator.addListener(new IndicatorAnimatorListener(indicatorView, runnable));
                animator.setDuration(250L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();
                return;
            }
        }
        else {
            // Outside indicator mode, the labels are first refreshed with no direction.
            DefaultSelfieCaptureOverlayFragment.updateLabels(fragment, null, fragment.lastState);
            // With no challenge position nothing is animated, and control reaches the
            // runnable.run() at the end.
            if (challengePosition != null) {
                final PreviewView previewView = fragment.previewView;
                final AnimatorSet iconSwap = new AnimatorSet();
                // The icon swap fades the background out while the icon grows from 0.3 to full
                // scale and fades in. AnimatorSet.setDuration applies 212 ms to each child.
                iconSwap.setDuration(212L);
                final ArrayList list = new ArrayList();
                list.add(ObjectAnimator.ofFloat(previewView.mBackgroundView, View.ALPHA, new float[] { 0.0f }));
                final ArrayList list2 = new ArrayList();
                list2.add(ObjectAnimator.ofFloat(previewView.mIconView, View.SCALE_X, new float[] { 0.3f, 1.0f }));
                list2.add(ObjectAnimator.ofFloat(previewView.mIconView, View.SCALE_Y, new float[] { 0.3f, 1.0f }));
                list2.add(ObjectAnimator.ofFloat(previewView.mIconView, View.ALPHA, new float[] { 0.0f, 1.0f }));
                final AnimatorSet iconReveal = new AnimatorSet();
                iconReveal.playTogether(list2);
                list.add(iconReveal);
                iconSwap.playTogether(list);
                iconSwap.addListener(new IconRevealListener(previewView));
                // A 125 ms ValueAnimator with no target only spaces the icon swap from the next
                // step.
                final ValueAnimator pause = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f }).setDuration(125L);
                // The ring progress drops to 0 with deceleration, then rises back to 1 with
                // acceleration. setDuration on the set gives each half 250 ms, so 500 ms in all.
                final ObjectAnimator ringOut = ObjectAnimator.ofFloat(fragment.ringView, RingView.PROGRESS, new float[] { 0.0f });
                ringOut.setInterpolator(new DecelerateInterpolator());
                final ObjectAnimator ringIn = ObjectAnimator.ofFloat(fragment.ringView, RingView.PROGRESS, new float[] { 1.0f });
                ringIn.setInterpolator(new AccelerateInterpolator());
                final Animator[] ringAnimators = { ringOut, ringIn };
                final AnimatorSet ringSequence = new AnimatorSet();
                ringSequence.playSequentially(ringAnimators);
                final AnimatorSet ringAnimation = ringSequence.setDuration(250L);
                // This callback wraps the runnable and is handed only to the fade-out listener in
                // the visible-preview branch.
                final DirectionChangeCallback callback = new DirectionChangeCallback(fragment, runnable);
                final PreviewView currentPreviewView = fragment.previewView;
                final Animator iconAnimation;
                if (currentPreviewView != null && challengePosition != null) {
                    // Visibility 0 is View.VISIBLE. The preview fades out, DirectionSwapListener
                    // acts when the fade-out ends, and then the preview fades back in, each half
                    // 250 ms.
                    if (currentPreviewView.getVisibility() == 0) {
                        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(currentPreviewView, View.ALPHA, new float[] { 0.0f });
                        fadeOut.addListener(new DirectionSwapListener(fragment, challengePosition, currentPreviewView, callback));
                        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(currentPreviewView, View.ALPHA, new float[] { 1.0f });
                        final AnimatorSet swap = new AnimatorSet();
                        swap.playSequentially(fadeOut, fadeIn);
                        swap.setDuration(250L);
                        iconAnimation = swap;
                    }
                    else {
                        // A hidden preview gets the new icon position and direction at once; the
                        // untargeted ValueAnimator only fills the icon slot of the parallel set.
                        DefaultSelfieCaptureOverlayFragment.positionIcon(fragment, challengePosition);
                        currentPreviewView.showDirection(challengePosition);
                        iconAnimation = ValueAnimator.ofFloat(new float[] { 0.0f });
                    }
                }
                else {
                    iconAnimation = ValueAnimator.ofFloat(new float[] { 0.0f });
                }
                final Animator[] parallelAnimators = { iconAnimation, ringAnimation };
                final AnimatorSet parallel = new AnimatorSet();
                parallel.playTogether(parallelAnimators);
                // Overall order: the icon swap, then the 125 ms pause, then the icon animation and
                // the ring animation together.
                final Animator[] sequenceAnimators = { iconSwap, pause, parallel };
                final AnimatorSet sequence = new AnimatorSet();
                sequence.playSequentially(sequenceAnimators);
                sequence.start();
                return;
            }
        }
        // Reached when indicator mode has no indicatorView, or when the other mode has a null
        // challengePosition.
        runnable.run();
    }

    public final void setOverlayVisibility(final Integer n) {
        final FaceGuideView faceGuide = ((DefaultSelfieCaptureOverlayFragment)this).faceGuide;
        if (faceGuide != null) {
            // The face guide becomes VISIBLE (0) only for GUIDE_SHOWN and GONE (8) otherwise;
            // nothing happens while faceGuide is null.
            if (n != Constants2.GUIDE_SHOWN) {
                faceGuide.setVisibility(8);
            }
            else {
                faceGuide.setVisibility(0);
            }
        }
    }

    public final void layoutOverlayViews(final FrameLayout frameLayout, final int n, final int n2) {
        final DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment)this;
        final Activity activity = this.getActivity();
        // Layout is skipped while getActivity() returns null.
        if (activity == null) {
            return;
        }
        // previewBounds is filled in place for the n by n2 area, and every step below reads it.
        ThemeUtil.computePreviewBounds(activity, fragment.previewBounds, n, n2);
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)frameLayout.getLayoutParams();
        layoutParams.width = (int)fragment.previewBounds.width();
        layoutParams.height = (int)fragment.previewBounds.height();
        layoutParams.topMargin = (int)fragment.previewBounds.top;
        frameLayout.requestLayout();
        final FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams)fragment.ringView.getLayoutParams();
        final int outerPadding = (int)activity.getResources().getDimension(2132148224);
        final int innerPadding = (int)activity.getResources().getDimension(2132148226);
        // The ring is square and wider than the preview by twice the outer plus inner padding, and
        // its top is raised by the same sum. A 600 px preview with paddings 20 and 10 gives a 660
        // px ring whose top sits 30 px above the preview.
        layoutParams2.width = (int)fragment.previewBounds.width() + outerPadding * 2 + innerPadding * 2;
        layoutParams2.height = layoutParams2.width;
        layoutParams2.topMargin = (int)fragment.previewBounds.top - outerPadding - innerPadding;
        fragment.ringView.requestLayout();
        final FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams)fragment.listContainer.getLayoutParams();
        // The list container starts one fixed dimension below the preview's bottom edge.
        layoutParams3.topMargin = (int)(fragment.previewBounds.bottom + (int)activity.getResources().getDimension(2132148240));
        fragment.listContainer.requestLayout();
        final FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams)fragment.faceGuide.getLayoutParams();
        // Centres the guide vertically on the preview. With a top of 100, a bottom of 700 and a
        // guide 200 high, the top margin is 100 + 300 - 100 = 300. Before the first measure,
        // getMeasuredHeight is 0, so the guide's top lands at the preview centre.
        layoutParams4.topMargin = (int)(fragment.previewBounds.top + (fragment.previewBounds.bottom - fragment.previewBounds.top) / 2.0f - fragment.faceGuide.getMeasuredHeight() / 2.0f);
        fragment.faceGuide.requestLayout();
        if (fragment.countdownView != null) {
            final FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams)fragment.countdownView.getLayoutParams();
            layoutParams5.width = (int)fragment.previewBounds.width();
            layoutParams5.height = layoutParams5.width;
            layoutParams5.topMargin = (int)fragment.previewBounds.top;
            // Gravity 1 is Gravity.CENTER_HORIZONTAL; the countdown is a square as wide as the
            // preview.
            layoutParams5.gravity = 1;
            fragment.countdownView.requestLayout();
        }
        // The bounds may have changed, so the icon is placed again for the stored direction.
        if (fragment.position != null) {
            DefaultSelfieCaptureOverlayFragment.positionIcon(fragment, fragment.position);
        }
    }
}
