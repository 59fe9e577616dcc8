package com.facebook.photos.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.components.AnimatorListenerBase;
import app.components.BaseDialogFragment;
import app.components.ComponentType;
import app.components.IntegerConstants;
import app.components.PhotoAnimationContentFragment;
import app.components.PhotoAnimationDialog;
import app.components.PhotoAnimationReadyListener;
import app.components.PhotoStartTransition;
import app.components.PhotoStartTransitionAlt;
import app.components.R;

/**
 * The photo dialog without springs, its content fragment under photo_animation_content_fragment: a
 * progress spinner shows until the content fragment says its photo is ready, then the content fades
 * in (ANIMATE_IN, then NORMAL). When the content asks to be dismissed it fades out (ANIMATE_OUT)
 * once the content has asked to finish, and the dialog closes.
 */
public class PhotoAnimationDialogFragment extends BaseDialogFragment {
    public static final String TAG = "PhotoAnimationDialogFragment";
    public static final String LOG_TAG = TAG;
    private static final long ANIMATION_DURATION_MS = 250;

    public Integer state = ComponentType.INITIAL;
    public Integer previousState = ComponentType.INITIAL;
    public Integer animationState = 0;
    public boolean pendingAnimation;
    public boolean animationReady;
    public PhotoAnimationContentFragment contentFragment;
    public View progressView;
    public FrameLayout contentView;
    public ValueAnimator animator;

    public static PhotoAnimationDialogFragment create(PhotoAnimationContentFragment contentFragment) {
        PhotoAnimationDialogFragment fragment = new PhotoAnimationDialogFragment();
        fragment.contentFragment = contentFragment;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        contentView = new FrameLayout(inflater.getContext());
        contentView.setId(R.id.photo_animation_content_fragment);
        contentView.setAlpha(0.0f);
        root.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
        progressView = new ProgressBar(inflater.getContext());
        root.addView(progressView, new FrameLayout.LayoutParams(-2, -2));
        if (contentFragment != null) {
            Aty().beginTransaction().add(R.id.photo_animation_content_fragment, contentFragment).commit();
            contentFragment.setDismissListener(this::finishDismiss);
            contentFragment.startTransition(new PhotoAnimationReadyListener(this));
        }
        return root;
    }

    /** The dialog window: back presses and the options menu follow the dialog's state. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new PhotoAnimationDialog(this);
    }

    /** The exit flags handed to the content when it prepares to exit: the animation state. */
    public static int getAnimationParams(PhotoAnimationDialogFragment fragment) {
        return fragment.animationState;
    }

    /** Fades the content in, at once when it should not animate. */
    public static void startShowAnimation(PhotoAnimationDialogFragment fragment, boolean shouldAnimate) {
        fragment.previousState = fragment.state;
        fragment.state = ComponentType.SHOWING_ANIMATION;
        fragment.animationState = IntegerConstants.ANIMATE_IN;
        fragment.progressView.setVisibility(View.GONE);
        fragment.contentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animate(fragment, 0.0f, 1.0f, shouldAnimate ? ANIMATION_DURATION_MS : 0, new PhotoStartTransitionAlt(fragment));
    }

    public static void finishStartTransition(PhotoAnimationDialogFragment fragment) {
        fragment.animator = null;
        fragment.animationState = IntegerConstants.NORMAL;
        fragment.previousState = fragment.state;
        fragment.state = ComponentType.SHOWN;
    }

    public static void releaseResources(PhotoAnimationDialogFragment fragment) {
        if (fragment.animator != null) {
            fragment.animator.removeAllListeners();
            fragment.animator.cancel();
            fragment.animator = null;
        }
    }

    /**
     * Fades the content out and then closes, once the content has asked to finish; until then it
     * waits.
     */
    public final void finishDismiss() {
        if (!animationReady) {
            previousState = state;
            state = ComponentType.WAITING_TO_FINISH;
            return;
        }
        animateDismiss(this, contentView.getAlpha());
    }

    /** Fades the content out from the given alpha; the dialog closes when the fade ends. */
    public static void animateDismiss(PhotoAnimationDialogFragment fragment, float fromAlpha) {
        fragment.previousState = fragment.state;
        fragment.state = ComponentType.DISMISS_ANIMATION;
        fragment.animationState = IntegerConstants.ANIMATE_OUT;
        animate(fragment, fromAlpha, 0.0f, ANIMATION_DURATION_MS, new PhotoStartTransition(fragment));
    }

    private static void animate(final PhotoAnimationDialogFragment fragment, float from, float to, long duration, AnimatorListenerBase listener) {
        ValueAnimator fade = ValueAnimator.ofFloat(from, to).setDuration(duration);
        fade.addUpdateListener(animation -> fragment.contentView.setAlpha((Float) animation.getAnimatedValue()));
        fade.addListener(listener);
        fade.addUpdateListener(listener);
        fragment.animator = fade;
        fade.start();
    }
}
