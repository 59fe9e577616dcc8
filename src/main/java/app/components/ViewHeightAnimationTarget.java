/*
 * Each value an animation hands in becomes the view's layout height in pixels, and applying the
 * changed params makes the view lay out again.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;

/**
 * Writes an animated value into a view's layout height.
 */
public final class ViewHeightAnimationTarget implements AnimationTarget {
    public final View view;

    public ViewHeightAnimationTarget(View view) {
        this.view = view;
    }

    @Override
    public void setValue(int value) {
        // The view must already have layout params, which it has once it is added to a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = value;
        view.setLayoutParams(params);
    }
}
