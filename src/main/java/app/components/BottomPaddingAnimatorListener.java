package app.components;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets the view's bottom padding to the animated value, so its content clears the sheet below.
 */
public final class BottomPaddingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public BottomPaddingAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (Integer) animator.getAnimatedValue());
    }
}
