package app.components;

import android.view.View;

/**
 * Places a dragged child of the bottom sheet; by default it stays where it is dragged.
 */
public abstract class DragCallback extends ScrollStop {
    public int clampViewPositionHorizontal(View child, int left) {
        return left;
    }
}
