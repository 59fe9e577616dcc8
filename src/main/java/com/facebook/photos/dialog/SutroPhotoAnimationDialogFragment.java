package com.facebook.photos.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.components.AssetResolverFactory;
import app.components.BaseDialogFragment;
import app.components.ComponentType;
import app.components.DismissState;
import app.components.EventDispatcher;
import app.components.InsetsHolder;
import app.components.LayoutResult;
import app.components.PhotoAnimationContentFragment;
import app.components.PhotoAnimationHelper;
import app.components.PhotoImageView;
import app.components.R;
import app.components.ScaledRect;
import app.components.ScrollListenerHolder;
import app.components.ServiceLocator;
import app.components.ShowSpringAnimationListener;
import app.components.ShowSpringRunnable;
import app.components.SutroAnimationReadyListener;
import app.components.SutroDismissListener;
import app.components.SutroDismissSpringListener;
import app.components.SutroFlingHandler;
import app.components.SutroFragmentHolderA;
import app.components.SutroLayoutListener;
import app.components.SutroLayoutListener2;
import app.components.SutroShowAnimatorListener;
import app.components.SutroTransitionListener;
import app.components.SwipeLayout;
import app.components.ViewFadeController;
import app.components.ViewScaleFactory;

import javax.inject.Provider;

/**
 * Shows a photo over the screen, its content fragment under photo_animation_content_fragment beneath
 * the photo: once its content fragment says the photo is ready and the dialog has been laid out,
 * the photo springs from its source rect (where it sat on the screen below) to the rect the
 * content fragment computes, while the background darkens. It can then be swiped away
 * (SwipeLayout), flung away, or dismissed by its content, which fades it out; the dialog closes once
 * the content has asked to finish.
 */
public class SutroPhotoAnimationDialogFragment extends BaseDialogFragment {
    private static final long DISMISS_DURATION_MS = 300;

    public Integer state = ComponentType.INITIAL;
    public boolean animationReady;
    public Throwable lastThrowable;
    public PhotoAnimationContentFragment contentFragment;
    public Drawable drawable;
    /** Where the photo starts, in screen coordinates. */
    public ScaledRect sourceRect;

    public FrameLayout rootView;
    public View backgroundView;
    public View dimView;
    public View headerView;
    public SwipeLayout scrollView;
    public PhotoImageView photoView;
    public ViewFadeController fadeController;
    public SutroFlingHandler closeListener;
    public PhotoImageView gestureController;
    public final int[] windowLocation = new int[2];
    public final ScrollListenerHolder insets = new ScrollListenerHolder();
    public final InsetsHolder insetsHolder = new InsetsHolder();
    public Animator animator;
    public Animator animationStarter;
    public PhotoAnimationHelper animationHelper;
    public ScaledRect startBounds;
    public ScaledRect endBounds;
    public AssetResolverFactory assetResolverFactory;
    public final DismissState dismisser = new DismissState();
    public Integer dismissMode = ComponentType.DISMISS;
    public int exitFlags;
    public Provider<EventDispatcher> eventBusProvider;
    /** The spring listener a dismiss animation hands its end to, if one is set. */
    public SutroDismissSpringListener dismissAnimationListener;
    private boolean layoutReady;
    private boolean showRequested;
    private boolean showAnimated;

    public static SutroPhotoAnimationDialogFragment create(PhotoAnimationContentFragment contentFragment, Drawable drawable, ScaledRect sourceRect) {
        SutroPhotoAnimationDialogFragment fragment = new SutroPhotoAnimationDialogFragment();
        fragment.contentFragment = contentFragment;
        fragment.drawable = drawable;
        fragment.sourceRect = sourceRect;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        backgroundView = new View(inflater.getContext());
        backgroundView.setBackgroundColor(Color.BLACK);
        backgroundView.setAlpha(0.0f);
        rootView.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
        dimView = new View(inflater.getContext());
        dimView.setBackgroundColor(Color.BLACK);
        dimView.setAlpha(0.8f);
        rootView.addView(dimView, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout contentView = new FrameLayout(inflater.getContext());
        contentView.setId(R.id.photo_animation_content_fragment);
        rootView.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
        scrollView = new SwipeLayout(inflater.getContext());
        photoView = new PhotoImageView(inflater.getContext());
        scrollView.addView(photoView, new ViewGroup.LayoutParams(-1, -1));
        rootView.addView(scrollView, new FrameLayout.LayoutParams(-1, -1));
        headerView = new View(inflater.getContext());
        headerView.setBackgroundColor(Color.DKGRAY);
        headerView.setVisibility(View.GONE);
        rootView.addView(headerView, new FrameLayout.LayoutParams(-1, 120));
        fadeController = new ViewFadeController(headerView, 200, false, new ViewScaleFactory());

        SutroFlingHandler flingHandler = new SutroFlingHandler(this);
        scrollView.startListener = flingHandler;
        scrollView.dismissListener = flingHandler;
        scrollView.settleListener = flingHandler;
        scrollView.enterListener = flingHandler;
        scrollView.flingHandler = flingHandler;
        scrollView.dialogHolder = new SutroFragmentHolderA(this);
        scrollView.insets = insetsHolder;
        closeListener = flingHandler;
        gestureController = photoView;
        animationHelper = ServiceLocator.getInstance(2, 25228, scope);
        eventBusProvider = () -> ServiceLocator.getInstance(4, 10748, scope);
        assetResolverFactory = name -> {
            ScaledRect layout = new ScaledRect();
            layout.bounds.set(0, 0, rootView.getWidth(), rootView.getHeight());
            layout.visibleBounds.set(layout.bounds);
            return new LayoutResult(layout);
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new SutroLayoutListener2(this));
        if (contentFragment != null) {
            Aty().beginTransaction().add(R.id.photo_animation_content_fragment, contentFragment).commit();
            contentFragment.setDismissListener(new SutroDismissListener(this));
            contentFragment.startTransition(new SutroAnimationReadyListener(this));
        }
        return rootView;
    }

    public final boolean isDialogShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * The first layout of the dialog: a show asked for before it runs now, without animation when
     * forceNoAnimation is set.
     */
    public static void setLayoutReady(SutroPhotoAnimationDialogFragment fragment, boolean forceNoAnimation) {
        fragment.layoutReady = true;
        if (fragment.showRequested) {
            fragment.showRequested = false;
            startShowAnimation(fragment, fragment.showAnimated && !forceNoAnimation);
        }
    }

    /**
     * Springs the photo in from its source rect when asked to animate and it has a photo and a
     * source; otherwise fades the background in.
     */
    public static void startShowAnimation(SutroPhotoAnimationDialogFragment fragment, boolean shouldAnimate) {
        if (!fragment.layoutReady) {
            fragment.showRequested = true;
            fragment.showAnimated = shouldAnimate;
            return;
        }
        fragment.state = ComponentType.SHOWING_ANIMATION;
        if (shouldAnimate && fragment.drawable != null && fragment.sourceRect != null) {
            fragment.photoView.post(new ShowSpringRunnable(new ShowSpringAnimationListener(fragment)));
            return;
        }
        ValueAnimator show = ObjectAnimator.ofFloat(fragment.backgroundView, View.ALPHA, fragment.backgroundView.getAlpha(), 1.0f);
        show.setDuration(shouldAnimate ? 200 : 0);
        show.addListener(new SutroShowAnimatorListener(fragment, 0));
        fragment.animator = show;
        show.start();
    }

    /**
     * Starts the photo's spring from its source rect to the content's target rect, or without
     * animate ends the show at once; only while the show is running.
     */
    public static void startSpring(SutroPhotoAnimationDialogFragment fragment, boolean animate) {
        if (fragment.state != ComponentType.SHOWING_ANIMATION) {
            return;
        }
        if (!animate) {
            onShowAnimationFinished(fragment);
            return;
        }
        fragment.photoView.getLocationOnScreen(fragment.windowLocation);
        ScaledRect target = fragment.contentFragment.computeTargetRect(fragment.drawable, getBounds(fragment));
        fragment.animationHelper.onShowAnimationStarted();
        fragment.photoView.transitionController.animateIn(fragment.drawable, fragment.sourceRect, target,
                0.0f, 12.0f, new SutroTransitionListener(fragment));
    }

    public static void onShowAnimationFinished(SutroPhotoAnimationDialogFragment fragment) {
        fragment.state = ComponentType.SHOWN;
        fragment.backgroundView.setAlpha(1.0f);
        setHeaderVisible(fragment, true);
    }

    public static void onShowAnimationCancelled(SutroPhotoAnimationDialogFragment fragment) {
        if (fragment.animator != null) {
            fragment.animator.cancel();
            fragment.animator = null;
        }
    }

    /**
     * Fades the dialog out from the given background alpha, and finishes it at the end.
     */
    public static void animateDismiss(SutroPhotoAnimationDialogFragment fragment, float fromAlpha) {
        prepareExit(fragment);
        fragment.backgroundView.setAlpha(fromAlpha);
        fragment.startBounds = fragment.sourceRect != null ? fragment.sourceRect : new ScaledRect();
        fragment.endBounds = fragment.photoView.currentRect != null ? fragment.photoView.currentRect : fragment.startBounds;
        fragment.animationStarter = ObjectAnimator.ofFloat(fragment.photoView, View.ALPHA, 1.0f, 0.0f).setDuration(DISMISS_DURATION_MS);
        // Played backwards: the background alpha follows the fraction down from 1 to 0.
        ValueAnimator dismiss = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(DISMISS_DURATION_MS);
        SutroLayoutListener listener = new SutroLayoutListener(fragment);
        dismiss.addListener(listener);
        dismiss.addUpdateListener(listener);
        fragment.animator = dismiss;
        dismiss.reverse();
    }

    /**
     * Slides the swiped photo the rest of the way off the screen, the way it was going, while the
     * background fades; SwipeLayout closes the dialog once the photo is off. A fling's velocity
     * (pixels a second, 0 for none) sets how fast, between 50 and 300 ms.
     */
    public static void animateFlingDismiss(final SutroPhotoAnimationDialogFragment fragment, float fromAlpha, int velocity) {
        fragment.state = ComponentType.DISMISS_ANIMATION;
        prepareExit(fragment);
        final SwipeLayout view = fragment.scrollView;
        final int startX = view.getScrollX();
        final int startY = view.getScrollY();
        final int endX = startX == 0 ? 0 : (startX < 0 ? -view.getWidth() : view.getWidth());
        final int endY = startX != 0 ? 0 : (startY < 0 ? -view.getHeight() : view.getHeight());
        int remaining = Math.abs(endX - startX) + Math.abs(endY - startY);
        long duration = velocity == 0 ? 200 : Math.min(300, Math.max(50, 1000L * remaining / Math.abs(velocity)));
        ValueAnimator fling = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(duration);
        fling.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            view.scrollTo(startX + (int) ((endX - startX) * fraction), startY + (int) ((endY - startY) * fraction));
            fragment.backgroundView.setAlpha(fromAlpha * (1.0f - fraction));
        });
        fragment.animator = fling;
        fling.start();
    }

    private static void prepareExit(SutroPhotoAnimationDialogFragment fragment) {
        setHeaderVisible(fragment, false);
        if (fragment.contentFragment != null) {
            fragment.contentFragment.onPrepareExit(fragment.eventBusProvider.get(), true, fragment.exitFlags);
        }
    }

    /** Whether a swipe may still dismiss the dialog: not once it is dismissed. */
    public static boolean canDismiss(SutroPhotoAnimationDialogFragment fragment, android.view.MotionEvent start, android.view.MotionEvent end) {
        return fragment.state != ComponentType.DISMISSED;
    }

    public static void setInteractive(SutroPhotoAnimationDialogFragment fragment, boolean interactive) {
        fragment.scrollView.enabled = interactive;
        fragment.scrollView.gestureHandler.setInteractive(interactive);
        fragment.gestureController.setInteractive(interactive);
    }

    /** While locked, the back key does not cancel the dialog. */
    public static void setLocked(SutroPhotoAnimationDialogFragment fragment, boolean locked) {
        if (fragment.mDialog != null) {
            fragment.mDialog.setCancelable(!locked);
        }
    }

    public static void setHeaderVisible(SutroPhotoAnimationDialogFragment fragment, boolean visible) {
        if (visible) {
            fragment.fadeController.animateShow(true);
        } else {
            fragment.fadeController.animateHide(true);
        }
    }

    /** Gives the photo and, when rectOut is given, its source rect; false without a photo. */
    public static boolean loadDrawable(SutroPhotoAnimationDialogFragment fragment, Drawable[] drawableOut, ScaledRect[] rectOut) {
        drawableOut[0] = fragment.drawable;
        if (rectOut != null) {
            rectOut[0] = fragment.sourceRect;
        }
        return fragment.drawable != null;
    }

    /** The photo view's bounds on the screen, at the last windowLocation read. */
    public static Rect getBounds(SutroPhotoAnimationDialogFragment fragment) {
        int left = fragment.windowLocation[0];
        int top = fragment.windowLocation[1];
        return new Rect(left, top, left + fragment.photoView.getWidth(), top + fragment.photoView.getHeight());
    }

    /** Puts the photo back into the swipe layout, where a swipe moves it. */
    public static void prepareLayout(SutroPhotoAnimationDialogFragment fragment) {
        if (fragment.photoView.getParent() != fragment.scrollView) {
            ((ViewGroup) fragment.photoView.getParent()).removeView(fragment.photoView);
            fragment.scrollView.addView(fragment.photoView, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public static int nextExitFlags(SutroPhotoAnimationDialogFragment fragment) {
        return fragment.exitFlags + 1;
    }

    public static void releaseResources(SutroPhotoAnimationDialogFragment fragment) {
        fragment.photoView.transitionController.cancelAnimations();
        fragment.photoView.transitionAnimator.cancelAnimation();
        fragment.photoView.setDrawable(null);
    }

    public static void finishDismiss(SutroPhotoAnimationDialogFragment fragment) {
        fragment.finishDismiss();
    }

    /**
     * Closes the dialog once its content has asked to finish; until then it waits.
     */
    public final void finishDismiss() {
        if (!animationReady) {
            state = ComponentType.WAITING_TO_FINISH;
            return;
        }
        state = ComponentType.DISMISSED;
        dismiss();
    }
}
