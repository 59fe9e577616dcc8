/*
 * Turns a fling into an animated fling dismiss of the SutroPhotoAnimationDialogFragment, once the
 * dialog is showing and in a shown state.
 */
package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;
import com.google.common.base.Preconditions;

/**
 * Handles flings on the Sutro photo dialog's scroll view.
 */
public final class SutroFlingHandler {
    public final SutroPhotoAnimationDialogFragment dialogFragment;

    public SutroFlingHandler(SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment) {
        dialogFragment = sutroPhotoAnimationDialogFragment;
    }

    public final void fling(int distance) {
        // Both preconditions throw IllegalStateException: the first if the dialog is not showing,
        // the second, naming the state, if the state is not a shown one.
        Preconditions.checkState(dialogFragment.isDialogShowing());
        SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment = dialogFragment;
        Integer num = sutroPhotoAnimationDialogFragment.state;
        Preconditions.checkState(SutroDialogStates.isShown(num),
                StringUtil2.concat("onFling invalid state: ", num != null ? SutroDialogStates.getName(num) : "null"));
        // Nothing happens if a dismiss is already animating or canDismiss refuses. Otherwise
        // interaction is turned off, the fling dismiss starts from the background's current alpha
        // with the given distance, and any running scroll is stopped.
        if (!(num == ComponentType.DISMISS_ANIMATION || !SutroPhotoAnimationDialogFragment.canDismiss(sutroPhotoAnimationDialogFragment, null, null))) {
            SutroPhotoAnimationDialogFragment.setInteractive(dialogFragment, false);
            SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment2 = dialogFragment;
            SutroPhotoAnimationDialogFragment.animateFlingDismiss(sutroPhotoAnimationDialogFragment2, sutroPhotoAnimationDialogFragment2.backgroundView.getAlpha(), distance);
            PhotoScrollView photoScrollView = dialogFragment.scrollView;
            if (photoScrollView != null) {
                photoScrollView.stopScroll();
            }
        }
    }
}
