/*
 * Runs when the preview icon's fade-out ends: stores the new capture position on the fragment,
 * places the icon and the preview for that direction, then runs the DirectionChangeCallback, which
 * refreshes the labels.
 */
package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the preview icon has faded out, moves it to the next direction and runs the change
 * callback.
 */
public final class DirectionSwapListener extends AnimatorListenerAdapter {
    public final DefaultSelfieCaptureOverlayFragment fragment;
    public final CapturePosition position;
    public final PreviewView previewView;
    public final DirectionChangeCallback callback;

    public DirectionSwapListener(DefaultSelfieCaptureOverlayFragment fragment, CapturePosition position, PreviewView previewView, DirectionChangeCallback callback) {
        this.fragment = fragment;
        this.position = position;
        this.previewView = previewView;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set first, because the callback reads fragment.position to refresh the labels and would
        // otherwise show the previous direction.
        this.fragment.position = this.position;
        DefaultSelfieCaptureOverlayFragment.positionIcon(this.fragment, this.position);
        this.previewView.showDirection(this.position);
        this.callback.run();
    }
}
