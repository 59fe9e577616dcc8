package app.components;

import android.view.View;

/**
 * Scrolls a list view by a pixel delta.
 */
public abstract class ListScroller {
    public final View view;

    public ListScroller(View view) {
        this.view = view;
    }

    public abstract void scrollBy(int deltaX, int deltaY);
}
