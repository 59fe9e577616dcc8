package app.components;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * Measures a list's item views along one axis, as the list shows them after scrolling.
 */
public abstract class OrientationHelper {
    public final LayoutManager layoutManager;

    protected OrientationHelper(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The first pixel inside the list's padding. */
    public abstract int getStartAfterPadding();

    /** The space between the paddings. */
    public abstract int getTotalSpace();

    /** Where the view, with its margin, starts. */
    public abstract int getDecoratedStart(View view);

    /** The view's size with its margins. */
    public abstract int getDecoratedMeasurement(View view);

    static ViewGroup.MarginLayoutParams params(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }
}
