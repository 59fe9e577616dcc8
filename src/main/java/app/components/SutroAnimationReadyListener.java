/*
 * Callback that starts the show animation of a SutroPhotoAnimationDialogFragment once content is
 * ready, and completes its dismiss when finishing is requested. Unlike
 * PhotoAnimationReadyListener, it has no PENDING handling.
 */
package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class SutroAnimationReadyListener implements PhotoAnimationCallback {
    public final SutroPhotoAnimationDialogFragment dialogFragment;

    public SutroAnimationReadyListener(SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment) {
        dialogFragment = sutroPhotoAnimationDialogFragment;
    }

    @Override
    public final void onAnimationReady(boolean shouldAnimate) {
        SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment = this.dialogFragment;
        // Only INITIAL starts the animation. Every other state, DISMISSED included, is reported as
        // an error with the state's name.
        if (sutroPhotoAnimationDialogFragment.state == ComponentType.INITIAL) {
            SutroPhotoAnimationDialogFragment.startShowAnimation(sutroPhotoAnimationDialogFragment, shouldAnimate);
            return;
        }
        ((ErrorReporter2) ServiceLocator.getInstance(1, 9850, sutroPhotoAnimationDialogFragment.scope)).reportError("SutroPhotoAnimationDialogFragment", StringUtil2.concat("SutroPhotoAnimationDialogFragment received call to onAnimationReady in invalid state ", SutroDialogStates.getName(sutroPhotoAnimationDialogFragment.state)));
    }

    @Override
    public final void onFinishRequested() {
        SutroPhotoAnimationDialogFragment dialogFragment = this.dialogFragment;
        // animationReady is recorded in every state. The dismiss finishes now only if the dialog
        // was already WAITING_TO_FINISH, and resources are released first.
        dialogFragment.animationReady = true;
        if (dialogFragment.state == ComponentType.WAITING_TO_FINISH) {
            SutroPhotoAnimationDialogFragment.releaseResources(dialogFragment);
            dialogFragment.finishDismiss();
        }
    }
}
