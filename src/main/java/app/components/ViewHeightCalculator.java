package app.components;

import android.view.View;

/**
 * Tells the bottom sheet how tall a child counts.
 */
public abstract class ViewHeightCalculator extends ScrollStop {
    public abstract int getViewHeight(View view, int adapterPos);
}
