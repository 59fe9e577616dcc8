package app.components;

import android.view.View;

/**
 * Fades a view in or out, then tells the listener that the animation has completed.
 */
public class FadeAnimator {
    public static final long DURATION_MS = 200;

    public void animateIn(View view, RefreshListener listener) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION_MS).withEndAction(listener::onComplete);
    }

    public void animateOut(View view, RefreshListener listener) {
        view.animate().alpha(0f).setDuration(DURATION_MS).withEndAction(listener::onComplete);
    }
}
