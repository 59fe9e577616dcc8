/*
 * Static helper that hands a view, a float property name and its key values to
 * ObjectAnimator.ofFloat; it cannot be instantiated.
 */
package app.components;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Builds property animators for views.
 */
public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    public static ObjectAnimator ofFloat(View target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }
}
