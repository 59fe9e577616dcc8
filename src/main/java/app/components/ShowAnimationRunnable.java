/*
 * When run, calls startSpring with true on the dialog fragment of the given SutroLayoutListener,
 * reading that fragment from the listener at that time.
 */
package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class ShowAnimationRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment$ShowAnimationListener$1";
  public final SutroLayoutListener listener;

  public ShowAnimationRunnable(final SutroLayoutListener listener) {
    this.listener = listener;
  }

  @Override public final void run() {
    SutroPhotoAnimationDialogFragment.startSpring(listener.dialogFragment, true);
  }
}
