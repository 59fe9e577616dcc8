package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hears a view's animation end and passes it on to a RefreshListener.
 */
public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final RefreshListener listener;

    public ViewAnimationListener(View view, RefreshListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.animate().setListener(null);
        this.listener.onComplete();
    }
}
