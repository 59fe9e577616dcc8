package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Brings back the direction icon's background once the icon has been revealed.
 */
public final class IconRevealListener extends AnimatorListenerAdapter {
    public final PreviewView previewView;

    public IconRevealListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.previewView.mBackgroundView.setAlpha(1.0f);
    }
}
