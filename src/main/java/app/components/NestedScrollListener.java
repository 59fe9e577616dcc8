/*
 * Callback receiving a NestedScrollView's new and previous scroll offsets on each change.
 */
package app.components;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener {
    void onScrollChanged(NestedScrollView view, int newX, int newY, int oldX, int oldY);
}
