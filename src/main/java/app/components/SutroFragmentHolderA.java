/*
 * Holds one SutroPhotoAnimationDialogFragment reference, fixed at construction, with no behaviour
 * of its own.
 */
package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class SutroFragmentHolderA {
  public final SutroPhotoAnimationDialogFragment fragment;

  public SutroFragmentHolderA(final SutroPhotoAnimationDialogFragment fragment) {
    this.fragment = fragment;
  }
}
