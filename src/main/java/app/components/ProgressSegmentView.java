package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * One segment of a ProgressBarLayout: a horizontal bar that is empty or full.
 */
public class ProgressSegmentView extends ProgressBar {
    public ProgressSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
