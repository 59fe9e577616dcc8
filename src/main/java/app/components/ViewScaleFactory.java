package app.components;

import android.view.View;

/**
 * Makes a ViewScaleAnimator for a view.
 */
public class ViewScaleFactory {
    public ViewScaleAnimator forView(View view) {
        return new ViewScaleAnimator(view);
    }
}
