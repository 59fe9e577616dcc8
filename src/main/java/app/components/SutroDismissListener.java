package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class SutroDismissListener implements DismissListener {
    public final SutroPhotoAnimationDialogFragment dialogFragment;

    public SutroDismissListener(SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment) {
        dialogFragment = sutroPhotoAnimationDialogFragment;
    }

    @Override
    public final void onDismiss() {
        SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment = this.dialogFragment;
        if (sutroPhotoAnimationDialogFragment.state == ComponentType.SHOWING_ANIMATION) {
            sutroPhotoAnimationDialogFragment.contentView.springController.cancelAnimations();
            ((PhotoImageView) this.dialogFragment.contentView).imageAnimator.cancelAnimation();
            SutroPhotoAnimationDialogFragment.onShowAnimationCancelled(this.dialogFragment);
        }
        this.dialogFragment.state = ComponentType.DISMISSED;
        // Swiping is disabled so no swipe starts during the dismiss animation, which runs from
        // 1.0.
        this.dialogFragment.scrollView.swipeEnabled = false;
        SutroPhotoAnimationDialogFragment.animateDismiss(this.dialogFragment, 1.0f);
    }
}
