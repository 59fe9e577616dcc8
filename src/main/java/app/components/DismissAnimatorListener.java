package app.components;

import android.animation.Animator;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class DismissAnimatorListener implements Animator.AnimatorListener {
  public final SutroPhotoAnimationDialogFragment fragment;

  public DismissAnimatorListener(final SutroPhotoAnimationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onAnimationStart(final Animator animation) {
  }

  /**
   * Dismisses directly when no SutroDismissSpringListener is set. Otherwise it signals spring rest
   * with a null spring and a null rect, which that listener must accept.
   */
  @Override public final void onAnimationEnd(final Animator animation) {
    final SutroDismissSpringListener listener = fragment.dismissAnimationListener;
    if (listener == null) {
      fragment.dismiss();
    } else {
      listener.onSpringAtRest(null, null);
    }
  }

  @Override public final void onAnimationCancel(final Animator animation) {
  }

  @Override public final void onAnimationRepeat(final Animator animation) {
  }
}
