package app.components;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

/**
 * A {@link DismissReadyListener} that will reset the previous animation state
 * if it's currently in ANIMATE_IN and transition to a ANIMATE_OUT state.
 */
public final class PhotoDismissAction implements DismissReadyListener {
  public final PhotoAnimationDialogFragment fragment;

  public PhotoDismissAction(PhotoAnimationDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Moves the fragment into ANIMATE_OUT from any state. Only an ANIMATE_IN still in progress is
   * cancelled and reset first.
   */
  @Override public final void onDismissReady() {
    final PhotoAnimationDialogFragment fragment = this.fragment;
    // if we are on the middle of an ANIMATE_IN, reset
    if (fragment.animationState == IntegerConstants.ANIMATE_IN) {
      // cancel any current animation
      ((PhotoImageView) fragment.imageView).transitionAnimator.cancelAnimation();
      // Cancel comes before reset, so the running animator stops writing before the state is
      // reset.
      PhotoAnimationDialogFragment.resetAnimation(fragment);
    }

    fragment.animationState = IntegerConstants.ANIMATE_OUT;
    // Clears the swipe flag and sets the background fully opaque before the exit starts.
    fragment.swipeLayout.dismissInProgress = false;

    PhotoAnimationDialogFragment.setBackgroundAlpha(fragment, 1.0f);
  }
}
