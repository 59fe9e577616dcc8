/*
 * Translucent, title-less dialog that hosts a PhotoAnimationDialogFragment and forwards back
 * presses and options-menu calls to it according to the fragment's state. A back press goes first
 * to a BackPressHandler from the fragment's scope. Only if that handler declines does the dialog
 * log the event and then either dismiss immediately or start an animated dismiss. show() is
 * skipped when the host activity is missing or finishing.
 */
package app.components;

import android.app.Activity;
import android.view.Menu;
import android.view.WindowManager;

import com.facebook.photos.dialog.PhotoAnimationDialogFragment;
import com.google.common.base.Preconditions;

public final class PhotoAnimationDialog extends FragmentDialog {
    public final PhotoAnimationDialogFragment mDialogFragment;

    public PhotoAnimationDialog(PhotoAnimationDialogFragment photoAnimationDialogFragment) {
        super(photoAnimationDialogFragment, photoAnimationDialogFragment.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        mDialogFragment = photoAnimationDialogFragment;
    }

    @Override
    public void onBackPressed() {
        // A true result from handleBackPressed consumes the press, and nothing else happens.
        if (!((BackPressHandler) ServiceLocator.getInstance(7, 25243, mDialogFragment.scope)).handleBackPressed()) {
            PhotoAnimationDialogFragment fragment = mDialogFragment;
            ScopedProvider scope = fragment.scope;
            ((EventLogger2) ServiceLocator.getInstance(3, 34186, scope)).logEvent(StringConstants.getConstString(30));
            Integer state = fragment.state;
            // In the dismissed state or any shown state, the content fragment, if present, is told
            // to prepare its exit, and the fragment is dismissed directly instead of animating.
            if (state == ComponentType.DISMISSED || SutroDialogStates.isShown(state)) {
                PhotoAnimationContentFragment contentFragment = fragment.contentFragment;
                if (contentFragment != null) {
                    contentFragment.onPrepareExit((EventDispatcher) ServiceLocator.getInstance(4, 10748, scope), false, PhotoAnimationDialogFragment.getAnimationParams(fragment));
                }
                fragment.dismiss();
                return;
            }
            // If the show animation is still running, resources are released before the dismiss
            // animation starts with 1.0.
            if (state == ComponentType.SHOWING_ANIMATION) {
                PhotoAnimationDialogFragment.releaseResources(fragment);
            }
            PhotoAnimationDialogFragment.animateDismiss(fragment, 1.0F);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menus are built only once the fragment is SHOWN; returning false keeps the menu from
        // being displayed.
        if (mDialogFragment.state != ComponentType.SHOWN) {
            return false;
        }
        PhotoAnimationContentFragment photoAnimationContentFragment = (PhotoAnimationContentFragment) mDialogFragment.Aty().findFragmentById(R.id.photo_animation_content_fragment);
        // The content fragment must exist under R.id.photo_animation_content_fragment at this
        // point, otherwise a NullPointerException is thrown.
        Preconditions.checkNotNull(photoAnimationContentFragment);
        photoAnimationContentFragment.onCreateOptionsMenu(menu, mDialogFragment.getActivity().getMenuInflater());
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (mDialogFragment.state != ComponentType.SHOWN) {
            return false;
        }
        PhotoAnimationContentFragment photoAnimationContentFragment = (PhotoAnimationContentFragment) mDialogFragment.Aty().findFragmentById(R.id.photo_animation_content_fragment);
        Preconditions.checkNotNull(photoAnimationContentFragment);
        photoAnimationContentFragment.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public void show() {
        // Unwraps the context to its Activity. With no activity, or one that is finishing, the
        // dialog is not shown at all.
        Activity activity = (Activity) ContextUtil.unwrap(getContext(), Activity.class);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            super.show();
        } catch (WindowManager.BadTokenException ignored) {
            // The window token is no longer valid; the dialog is simply not shown.
        }
    }
}
