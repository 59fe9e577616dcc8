/*
 * Callback through which content tells its PhotoAnimationDialogFragment that the show animation
 * may start or that finishing may proceed. Both methods read and write the fragment's state fields
 * directly.
 */
package app.components;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

public final class PhotoAnimationReadyListener implements PhotoAnimationCallback {
    public final PhotoAnimationDialogFragment dialogFragment;

    public PhotoAnimationReadyListener(PhotoAnimationDialogFragment photoAnimationDialogFragment) {
        dialogFragment = photoAnimationDialogFragment;
    }

    @Override
    public final void onAnimationReady(boolean shouldAnimate) {
        PhotoAnimationDialogFragment photoAnimationDialogFragment = this.dialogFragment;
        // From INITIAL the show animation starts at once. From PENDING the state is first reset to
        // INITIAL and then the same start runs.
        if (photoAnimationDialogFragment.state == ComponentType.INITIAL) {
            PhotoAnimationDialogFragment.startShowAnimation(photoAnimationDialogFragment, shouldAnimate);
        } else if (photoAnimationDialogFragment.state == ComponentType.PENDING) {
            photoAnimationDialogFragment.state = ComponentType.INITIAL;
            PhotoAnimationDialogFragment.startShowAnimation(photoAnimationDialogFragment, shouldAnimate);
        } else if (SutroDialogStates.isShown(photoAnimationDialogFragment.state) && photoAnimationDialogFragment.previousState == ComponentType.PENDING) {
            photoAnimationDialogFragment.pendingAnimation = true;
        } else if (photoAnimationDialogFragment.state != ComponentType.DISMISSED) {
            ((ErrorReporter2) ServiceLocator.getInstance(5, 9850, photoAnimationDialogFragment.scope)).reportError(PhotoAnimationDialogFragment.TAG, StringUtil2.concat("PhotoAnimationDialogFragment received call to onAnimationReady in invalid state ", SutroDialogStates.getName(photoAnimationDialogFragment.state)));
        }
    }

    @Override
    public final void onFinishRequested() {
        PhotoAnimationDialogFragment photoAnimationDialogFragment = this.dialogFragment;
        // animationReady is set in every state. Only in WAITING_TO_FINISH does the dialog release
        // resources, hide the progress view as GONE and complete the dismiss right away.
        photoAnimationDialogFragment.animationReady = true;
        if (photoAnimationDialogFragment.state == ComponentType.WAITING_TO_FINISH) {
            PhotoAnimationDialogFragment.releaseResources(photoAnimationDialogFragment);
            photoAnimationDialogFragment.progressView.setVisibility(8);
            photoAnimationDialogFragment.finishDismiss();
        }
    }
}
