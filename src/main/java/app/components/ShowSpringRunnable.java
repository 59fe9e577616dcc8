/*
 * When run, calls startSpring with true on the fragment of the given ShowSpringAnimationListener,
 * reading that fragment from the listener at run time, not at construction.
 */
package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class ShowSpringRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment$ShowSpringAnimationListener$1";
  public final ShowSpringAnimationListener listener;

  public ShowSpringRunnable(final ShowSpringAnimationListener listener) {
    this.listener = listener;
  }

  @Override public final void run() {
    SutroPhotoAnimationDialogFragment.startSpring(listener.fragment, true);
  }
}
