/*
 * Dismiss callback that stops an in-progress show animation, then marks the dialog dismissed,
 * disables its scroll view and animates the dismiss from 1.0.
 */
package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class SutroDismissListener implements PhotoDismissListener {
    public final SutroPhotoAnimationDialogFragment dialogFragment;

    public SutroDismissListener(SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment) {
        dialogFragment = sutroPhotoAnimationDialogFragment;
    }

    @Override
    public final void onDismiss() {
        SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment = this.dialogFragment;
        // Both the spring-based controller and the ValueAnimator-based animator on the photo view
        // are cancelled before the cancellation is reported.
        if (sutroPhotoAnimationDialogFragment.state == ComponentType.SHOWING_ANIMATION) {
            sutroPhotoAnimationDialogFragment.photoView.transitionController.cancelAnimations();
            ((PhotoImageView) this.dialogFragment.photoView).transitionAnimator.cancelAnimation();
            SutroPhotoAnimationDialogFragment.onShowAnimationCancelled(this.dialogFragment);
        }
        // The state becomes DISMISSED and scrolling is disabled in every case, before
        // animateDismiss runs.
        this.dialogFragment.state = ComponentType.DISMISSED;
        this.dialogFragment.scrollView.enabled = false;
        SutroPhotoAnimationDialogFragment.animateDismiss(this.dialogFragment, 1.0f);
    }
}
