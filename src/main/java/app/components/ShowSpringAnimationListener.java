package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * The Sutro dialog whose show spring a posted ShowSpringRunnable starts, once its photo view has
 * been laid out.
 */
public final class ShowSpringAnimationListener {
    public final SutroPhotoAnimationDialogFragment fragment;

    public ShowSpringAnimationListener(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }
}
