/*
 * When run, dismisses the fragment of the given SutroDismissSpringListener, reading that fragment
 * from the listener at run time, not at construction.
 */
package app.components;

public final class DismissRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment$DismissAnimationListener$1";
  public final SutroDismissSpringListener listener;

  public DismissRunnable(final SutroDismissSpringListener listener) {
    this.listener = listener;
  }

  @Override public final void run() {
    listener.fragment.dismiss();
  }
}
