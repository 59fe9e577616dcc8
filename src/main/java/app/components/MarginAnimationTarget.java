/*
 * Writes each animated value into the view's top margin and reapplies the layout params.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;

/**
 * Writes an animated value into a view's top margin.
 */
public final class MarginAnimationTarget implements AnimationTarget {
    public final ViewGroup.MarginLayoutParams params;
    public final View view;

    public MarginAnimationTarget(ViewGroup.MarginLayoutParams params, View view) {
        this.params = params;
        this.view = view;
    }

    @Override
    public void setValue(int value) {
        params.topMargin = value;
        // Setting the params again makes the view lay itself out anew, so the new margin actually
        // takes effect.
        view.setLayoutParams(params);
    }
}
