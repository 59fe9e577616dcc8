/*
 * One-shot global layout listener for the Sutro dialog fragment: on the first layout pass after it
 * is registered, it removes itself from the root view, then calls setLayoutReady with false.
 */
package app.components;

import android.view.ViewTreeObserver;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class SutroLayoutListener2
    implements ViewTreeObserver.OnGlobalLayoutListener {
  public final SutroPhotoAnimationDialogFragment fragment;

  public SutroLayoutListener2(final SutroPhotoAnimationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onGlobalLayout() {
    ViewTreeUtil.removeGlobalLayoutListener(fragment.rootView, this);
    SutroPhotoAnimationDialogFragment.setLayoutReady(fragment, false);
  }
}
