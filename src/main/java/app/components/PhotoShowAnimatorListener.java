/*
 * Listener for the default show animator of a PhotoAnimationDialogFragment. On start it notifies
 * the scope's PhotoAnimationHelper. On end it completes the start transition and clears the
 * fragment's animator reference.
 */
package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;
import com.google.common.base.Preconditions;

public final class PhotoShowAnimatorListener extends AnimatorListenerAdapter {
    public final PhotoAnimationDialogFragment dialogFragment;

    public PhotoShowAnimatorListener(PhotoAnimationDialogFragment photoAnimationDialogFragment) {
        dialogFragment = photoAnimationDialogFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PhotoAnimationDialogFragment photoAnimationDialogFragment = this.dialogFragment;
        Integer num = photoAnimationDialogFragment.state;
        // The end callback is valid only in SHOWING_ANIMATION; any other state, including null,
        // throws IllegalStateException naming the state.
        Preconditions.checkState(num == ComponentType.SHOWING_ANIMATION,
                StringUtil2.concat("mDefaultShowAnimator onAnimationEnd invalid state: ", num != null ? SutroDialogStates.getName(num) : "null"));
        PhotoAnimationDialogFragment.finishStartTransition(photoAnimationDialogFragment);
        this.dialogFragment.animator = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((PhotoAnimationHelper) ServiceLocator.getInstance(2, 25228, this.dialogFragment.scope)).onShowAnimationStarted();
    }
}
