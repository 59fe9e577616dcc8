/*
 * Spring listener for the Sutro dialog's transition. As the spring moves, it scrolls the scroll
 * view back toward the origin and fades the background in, both from values captured at
 * construction. When the spring rests, it moves the photo view from the scroll view into the root
 * view, shows the fade controller and marks the dialog SHOWN.
 */
package app.components;

import android.view.View;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

public final class SutroTransitionListener implements SpringListener {
    public final SutroPhotoAnimationDialogFragment dialogFragment;
    private final float initialAlpha;
    /**
     * Scroll and alpha are captured once, when the listener is created, and every update scales
     * from these starting values.
     */
    private final int initialScrollX;
    private final int initialScrollY;

    public SutroTransitionListener(SutroPhotoAnimationDialogFragment sutroPhotoAnimationDialogFragment) {
        this.dialogFragment = sutroPhotoAnimationDialogFragment;
        this.initialScrollX = this.dialogFragment.scrollView.getScrollX();
        this.initialScrollY = this.dialogFragment.scrollView.getScrollY();
        this.initialAlpha = this.dialogFragment.backgroundView.getAlpha();
    }

    @Override
    public final void onSpringAtRest(Spring spring, ScaledRect rect) {
        SwipeLayout swipeLayout = this.dialogFragment.scrollView;
        if (swipeLayout != null) {
            swipeLayout.removeView(this.dialogFragment.photoView);
            this.dialogFragment.scrollView.closeListener = this.dialogFragment.closeListener;
        }
        // The photo view is inserted at index 1 of the root view after being taken out of the
        // scroll view, because a view may have only one parent.
        this.dialogFragment.rootView.addView(this.dialogFragment.photoView, 1);
        this.dialogFragment.fadeController.animateShow(true);
        this.dialogFragment.state = ComponentType.SHOWN;
    }

    @Override
    public final void onSpringUpdate(Spring spring, ScaledRect rect) {
        float val = (float) spring.state.position;
        // At spring position p, scroll is the initial value times (1 - p), truncated: an initial
        // scrollY of 200 gives 150 at p 0.25 and 0 at p 1.
        int scrollX = (int) (((float) this.initialScrollX) - (((float) this.initialScrollX) * val));
        int scrollY = (int) (((float) this.initialScrollY) - (((float) this.initialScrollY) * val));
        PhotoScrollView scrollView = this.dialogFragment.scrollView;
        if (scrollView != null) {
            scrollView.scrollTo(scrollX, scrollY);
        }
        // Alpha moves linearly from its initial value to 1: an initial 0.4 at p 0.5 gives 0.7.
        // Once the background reaches 1, later updates leave it alone.
        if (this.dialogFragment.backgroundView.getAlpha() < 1.0f) {
            View backgroundView = this.dialogFragment.backgroundView;
            backgroundView.setAlpha(this.initialAlpha + ((1.0f - this.initialAlpha) * val));
        }
    }

    @Override
    public final void onSpringActivate(Spring spring, ScaledRect rect) {
    }
}
