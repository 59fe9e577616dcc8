/*
 * Dims the fragment's background from the spring position on each update, and ignores rest and
 * activation.
 */
package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class SutroSpringListener implements SpringListener {
  public final SutroPhotoAnimationDialogFragment fragment;

  public SutroSpringListener(final SutroPhotoAnimationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onSpringUpdate(final Spring spring, final ScaledRect rect) {
    final float alpha = fragment.backgroundView.getAlpha();
    // Adjusts only while alpha is above 0.8: a position of 0.5 gives 0.9, and a position of 1
    // gives exactly 0.8. After that, later updates leave the alpha alone, even if the spring moves
    // back.
    if (alpha > .8f) {
      fragment.backgroundView.setAlpha((float) (1f - (spring.state.position * .2f)));
    }
  }

  @Override public final void onSpringAtRest(final Spring spring, final ScaledRect rect) {
  }

  @Override public final void onSpringActivate(final Spring spring, final ScaledRect rect) {
  }
}
