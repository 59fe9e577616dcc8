/*
 * Maps the start, space and size of children to the vertical axis, measured from the top padding.
 */
package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * OrientationHelper along the vertical axis, from the top edge.
 */
public final class EndOrientationHelper extends OrientationHelper {
    public EndOrientationHelper(LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        // For example, height 1000 with top padding 20 and bottom padding 30 gives 950.
        return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedStart(View view) {
        return layoutManager.getDecoratedTop(view);
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        // Counts the view's height plus its layout margins; item decoration insets are not added
        // here.
        return view.getHeight() + params(view).topMargin + params(view).bottomMargin;
    }
}
