package app.components;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * The photo dialog's dismiss spring listener: when the spring comes to rest the dialog is
 * dismissed, from the dialog's view queue (DismissRunnable). Crowdsourcing's card animation
 * listener is the other class named DismissAnimationListener.
 */
public final class SutroDismissSpringListener implements SpringListener {
    public final SutroPhotoAnimationDialogFragment fragment;

    public SutroDismissSpringListener(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSpringAtRest(Spring spring, ScaledRect rect) {
        this.fragment.rootView.post(new DismissRunnable(this));
    }

    @Override
    public final void onSpringUpdate(Spring spring, ScaledRect rect) {
    }

    @Override
    public final void onSpringActivate(Spring spring, ScaledRect rect) {
    }
}
