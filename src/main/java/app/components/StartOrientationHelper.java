/*
 * Maps OrientationHelper's queries onto the layout manager's left edge, width and horizontal
 * padding, so callers measure along x.
 */
package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * OrientationHelper along the horizontal axis, from the left edge.
 */
public final class StartOrientationHelper extends OrientationHelper {
    public StartOrientationHelper(LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int getTotalSpace() {
        // Width 1080 with left padding 16 and right padding 24 leaves 1040.
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }

    @Override
    public int getDecoratedStart(View view) {
        return layoutManager.getDecoratedLeft(view);
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        // Adds the view's horizontal margins to its width, but not decoration insets.
        return view.getWidth() + params(view).leftMargin + params(view).rightMargin;
    }
}
