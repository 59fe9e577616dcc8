/*
 * Animator listener that only stores the PhotoAnimationDialogFragment it was created for, adding
 * no callbacks of its own.
 */
package app.components;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;

public final class PhotoStartTransitionAlt extends AnimatorListenerBase {
    public final PhotoAnimationDialogFragment dialogFragment;

    public PhotoStartTransitionAlt(PhotoAnimationDialogFragment photoAnimationDialogFragment) {
        dialogFragment = photoAnimationDialogFragment;
    }
}
