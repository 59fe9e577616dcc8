/*
 * Shared animator listener whose final callbacks pick their behaviour by the concrete subclass,
 * checked with instanceof in a fixed order, and each matched branch ends the call. A
 * SutroLayoutListener records the start top when the animation starts. On each frame it reports
 * top offsets to the zoom controller and moves the background alpha, and on end it clears that top
 * and finishes the dismiss. The two photo start transitions call the content fragment's
 * onPrepareExit near one end of the animation, and on end they either finish the start transition
 * or dismiss the dialog.
 */
package app.components;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.photos.dialog.PhotoAnimationDialogFragment;
import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;
import com.google.common.base.Preconditions;

/**
 * Base class for all of our {@link android.animation.Animator.AnimatorListener} and
 * {@link android.animation.ValueAnimator.AnimatorUpdateListener}.
 */
public abstract class AnimatorListenerBase
    implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

  @Override public final void onAnimationStart(final Animator animation) {
    if (this instanceof PhotoStartTransitionAlt) {
      ((PhotoAnimationHelper) ServiceLocator.getInstance(
          2, 25228, ((PhotoStartTransitionAlt) this).dialogFragment.scope)).notifyStart();
      return;
    }

    if (this instanceof SutroLayoutListener) {
      final SutroLayoutListener holder = (SutroLayoutListener) this;
      holder.dialogFragment.animationStarter.start();

      // watch for changes in our root view
      holder.dialogFragment.rootView.getViewTreeObserver().addOnGlobalLayoutListener(holder);

      // Seeds the previous top with the start bounds so the first update can already report an
      // offset.
      holder.state = holder.dialogFragment.startBounds.bounds.top;
    }
  }

  @Override public final void onAnimationEnd(final Animator animation) {
    if (this instanceof PhotoStartTransitionAlt) {
      final PhotoStartTransitionAlt holder = (PhotoStartTransitionAlt) this;
      // Throws IllegalStateException unless the dialog is still in ANIMATE_IN.
      Preconditions.checkState(holder.dialogFragment.animationState == IntegerConstants.ANIMATE_IN);
      holder.dialogFragment.contentView.setLayerType(View.LAYER_TYPE_NONE, null);
      PhotoAnimationDialogFragment.finishStartTransition(holder.dialogFragment);

      return;
    }

    if (this instanceof PhotoStartTransition) {
      final PhotoStartTransition holder = (PhotoStartTransition) this;

      final PhotoAnimationDialogFragment df = holder.dialogFragment;
      // A wrong state is only reported, with its readable name and whether dismissing is safe; the
      // steps below still prepare the exit and dismiss.
      if (df.animationState != IntegerConstants.ANIMATE_OUT) {
        final String error = StringFormatUtil.formatStrLocaleSafe(
            "illegal animationEnd state: %s, safe dismiss: %s",
            AnimationStates.stateToString(df.animationState),
            Boolean.valueOf(FragmentStateUtil.isSafeToDismiss(((Fragment) df).A0Q)));
        ((ErrorReporter2) ServiceLocator.getInstance(5, 9850, holder.dialogFragment.scope))
            .report(PhotoAnimationDialogFragment.LOG_TAG, error);
      }

      if (df.contentFragment != null) {
        df.contentFragment.onPrepareExit(
            (EventDispatcher) ServiceLocator.getInstance(4, 10748, df.scope),
            false,
            PhotoAnimationDialogFragment.getAnimationParams(df));
      }
      holder.dialogFragment.dismiss();
      return;
    }

    if (this instanceof SutroLayoutListener) {
      final SutroLayoutListener holder = (SutroLayoutListener) this;
      holder.dialogFragment.backgroundView.setLayerType(View.LAYER_TYPE_NONE, null);

      // Cleared so an update arriving without a new start reports no offset from this stale top.
      holder.state = null;
      SutroPhotoAnimationDialogFragment.finishDismiss(holder.dialogFragment);
    }
  }

  @Override public final void onAnimationCancel(final Animator animation) {
    // no-op
  }

  @Override public final void onAnimationRepeat(final Animator animation) {
  }

  @Override public final void onAnimationUpdate(final ValueAnimator animation) {
    if (this instanceof SutroLayoutListener) {
      final SutroLayoutListener holder = (SutroLayoutListener) this;
      final SutroPhotoAnimationDialogFragment df = holder.dialogFragment;

      ScaledRect.interpolate(df.startBounds, df.endBounds, animation.getAnimatedFraction(), holder.rect);
      final Integer previous = holder.state;
      if (previous != null) {
        final ZoomController zoomController = df.insetsHolder.zoomController;
        if (zoomController != null) {
          // Offset is old top minus new top: a top moving from 400 to 380 reports 20.
          zoomController.onOffsetChanged(previous - holder.rect.bounds.top);
        }
      }
      // Stores this frame's top for the next offset; the background alpha set next follows the
      // fraction, from 0 at the start to 1 at the end.
      holder.state = holder.rect.bounds.top;

      // step alpha
      df.backgroundView.setAlpha(animation.getAnimatedFraction());
      return;
    }

    if (this instanceof PhotoStartTransitionAlt) {
      final PhotoStartTransitionAlt holder = (PhotoStartTransitionAlt) this;
      // True on every frame with a fraction up to 0.03, so onPrepareExit with true can run more
      // than once near the start.
      if (animation.getAnimatedFraction() <= .03f) {
        final PhotoAnimationDialogFragment df = holder.dialogFragment;
        df.contentFragment.onPrepareExit(
            (EventDispatcher) ServiceLocator.getInstance(4, 10748, df.scope),
            true,
            PhotoAnimationDialogFragment.getAnimationParams(df));
      }
      return;
    }

    if (this instanceof PhotoStartTransition) {
      final PhotoStartTransition holder = (PhotoStartTransition) this;
      // Likewise near the end: each frame at 0.97 or beyond calls onPrepareExit with false.
      if (animation.getAnimatedFraction() >= .97f) {
        final PhotoAnimationDialogFragment df = holder.dialogFragment;
        df.contentFragment.onPrepareExit(
            (EventDispatcher) ServiceLocator.getInstance(4, 10748, df.scope),
            false,
            PhotoAnimationDialogFragment.getAnimationParams(df));
      }
    }
  }
}
