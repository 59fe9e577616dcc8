package app.components;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * How the loading card moves its views (binding 49192): the slide a view leaves by, and fades.
 */
public class CardAnimator {
    public final float translationY;
    public final Interpolator interpolator = new AccelerateInterpolator();
    private final FadeAnimator fader = new FadeAnimator();

    public CardAnimator(android.content.Context context) {
        this.translationY = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Shows the view fading in; the listener, if any, hears the end.
     */
    public void fadeIn(View view, RefreshListener listener) {
        view.setVisibility(View.VISIBLE);
        this.fader.animateIn(view, listener == null ? () -> { } : listener);
    }

    /**
     * Fades the view out, keeping its space; the listener, if any, hears the end.
     */
    public void fadeOut(View view, RefreshListener listener) {
        this.fader.animateOut(view, () -> {
            view.setVisibility(View.INVISIBLE);
            if (listener != null) {
                listener.onComplete();
            }
        });
    }
}
