/*
 * Global layout listener that waits for the photo view's first layout, unregisters itself, and
 * then posts a ShowAnimationRunnable on the photo view with a 17 ms delay.
 */
package app.components;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class SutroLayoutListener extends AnimatorListenerBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SutroPhotoAnimationDialogFragment dialogFragment;
    public final ScaledRect rect = new ScaledRect();
    public Integer state;

    public SutroLayoutListener(SutroPhotoAnimationDialogFragment photoAnimationDialogFragment) {
        dialogFragment = photoAnimationDialogFragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Only the first layout pass is needed, so stop listening right away.
        if (Build.VERSION.SDK_INT >= 16) {
            // removeOnGlobalLayoutListener exists from API 16; older platforms only have the
            // deprecated removeGlobalOnLayoutListener.
            dialogFragment.photoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            dialogFragment.photoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        // The runnable is built with this listener, so it can reach its public dialogFragment,
        // rect and state fields.
        ShowAnimationRunnable u = new ShowAnimationRunnable(this);
        dialogFragment.photoView.postDelayed(u, 17);
    }
}
