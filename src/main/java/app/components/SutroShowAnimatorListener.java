/*
 * Listener for the Sutro dialog's show animator. On start it notifies the animation helper. On end
 * it checks the state, finishes the show, clears the animator reference, and reports the stored
 * scroll position to the scroll offset listener if one is set.
 */
package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;
import com.google.common.base.Preconditions;

public final class SutroShowAnimatorListener extends AnimatorListenerAdapter {
    public final SutroPhotoAnimationDialogFragment dialogFragment;
    /**
     * Offset passed to onScrollOffsetChanged when the show animation ends, fixed at construction.
     */
    public final int scrollPosition;

    public SutroShowAnimatorListener(SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment, int i) {
        this.dialogFragment = sutroPhotoAnimationDialogFragment;
        this.scrollPosition = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment = this.dialogFragment;
        Integer num = sutroPhotoAnimationDialogFragment.state;
        // Only SHOWING_ANIMATION is accepted; another state, or null, throws IllegalStateException
        // with the state's name.
        Preconditions.checkState(num == ComponentType.SHOWING_ANIMATION,
                StringUtil2.concat("mDefaultShowAnimator onAnimationEnd invalid state: ", num != null ? SutroDialogStates.getName(num) : "null"));
        SutroPhotoAnimationDialogFragment.onShowAnimationFinished(sutroPhotoAnimationDialogFragment);
        this.dialogFragment.animator = null;
        ScrollListenerHolder insets = this.dialogFragment.insets;
        ScrollOffsetListener listener = insets.listener;
        if (listener != null) {
            listener.onScrollOffsetChanged(this.scrollPosition);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.dialogFragment.animationHelper.onShowAnimationStarted();
    }
}
