/*
 * Row of equally weighted progress segments with one shown full at a time. setSegmentCount
 * rebuilds the children and resets the active index, so it must run before setProgress has
 * segments to fill.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ProgressBarLayout extends LinearLayout {
    /**
     * Set by setSegmentCount; it bounds the indices setProgress accepts here and in
     * CumulativeProgressBarLayout.
     */
    public int segmentCount;
    /**
     * Index of the segment now full, or -1 when none is.
     */
    private int activeSegment;

    private void addSegment(int marginStart, int marginEnd) {
        ProgressSegmentView segment = new ProgressSegmentView(getContext(), null, 0);
        // Zero width with weight 100 gives each segment an equal share of the row.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 100.0f);
        layoutParams.setMarginStart(marginStart);
        layoutParams.setMarginEnd(marginEnd);
        segment.setLayoutParams(layoutParams);
        addView(segment);
    }

    public final void setSegmentCount(int count) {
        removeAllViews();
        this.segmentCount = count;
        this.activeSegment = -1;
        if (count > 0) {
            if (count == 1) {
                addSegment(0, 0);
                return;
            }
            // Gaps go only between segments. For count 4 the start and end margins are (0,d),
            // (d,d), (d,d), (d,0); for count 2 the loop runs zero times.
            int dimension = (int) getResources().getDimension(2132148266);
            addSegment(0, dimension);
            int index = 1;
            while (index < count - 1) {
                addSegment(dimension, dimension);
                index++;
            }
            addSegment(dimension, 0);
        }
    }

    public void setProgress(int index) {
        if (index >= 0 && index < this.segmentCount) {
            int previous = this.activeSegment;
            // A value of -1 after a reset skips emptying; otherwise the previously filled segment
            // is set back to 0.
            if (previous >= 0) {
                ((ProgressSegmentView) getChildAt(previous)).setProgress(0);
            }
            ProgressSegmentView segment = (ProgressSegmentView) getChildAt(index);
            segment.setProgress(segment.getMax());
            this.activeSegment = index;
        }
    }

    public ProgressBarLayout(Context context) {
        super(context);
    }

    public ProgressBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
