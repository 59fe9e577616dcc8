/*
 * One-shot global layout listener: on the first layout pass after it is registered, it removes
 * itself from the fragment's image view, then calls setLayoutReady on the fragment with false.
 */
package app.components;

import android.view.ViewTreeObserver;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

public final class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final PhotoAnimationDialogFragment fragment;

  public PhotoLayoutListener(final PhotoAnimationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onGlobalLayout() {
    ViewTreeUtil.removeGlobalLayoutListener(fragment.imageView, this);
    PhotoAnimationDialogFragment.setLayoutReady(fragment, false);
  }
}
