/*
 * Removes a layout listener from the view's current tree observer.
 */
package app.components;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Helpers for a view's tree observer.
 */
public final class ViewTreeUtil {
    private ViewTreeUtil() {
    }

    /**
     * This works only if the view still has the observer the listener was added to.
     */
    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
