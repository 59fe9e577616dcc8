package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of equal-width segments. Only one segment is filled at a time.
 */
public class ProgressBarLayout extends LinearLayout {
    public int segmentCount;
    private int activeSegment;

    private void addSegment(int i, int i2) {
        ProgressSegmentView segment = new ProgressSegmentView(getContext(), null, 0);
        // Zero width with equal weight splits the row evenly, and the height matches the parent.
        LayoutParams layoutParams = new LayoutParams(0, -1, 100.0f);
        layoutParams.setMarginStart(i);
        layoutParams.setMarginEnd(i2);
        segment.setLayoutParams(layoutParams);
        addView(segment);
    }

    /**
     * Rebuilds every segment and forgets the filled index, since the old views are removed.
     */
    public final void setSegmentCount(int i) {
        removeAllViews();
        this.segmentCount = i;
        this.activeSegment = -1;
        if (i > 0) {
            if (i == 1) {
                addSegment(0, 0);
                return;
            }
            // Outer edges get no gap, and each inner boundary gets the gap on both sides. With
            // three segments the margins are (0,d), (d,d), (d,0).
            int dimension = (int) getResources().getDimension(2132148266);
            addSegment(0, dimension);
            int i2 = 1;
            while (i2 < i - 1) {
                int dimension2 = (int) getResources().getDimension(2132148266);
                addSegment(dimension2, dimension2);
                i2++;
            }
            addSegment(dimension, 0);
        }
    }

    /**
     * Indices outside 0..segmentCount-1 are ignored. The previously filled segment is emptied
     * before the new one is filled.
     */
    public void setProgress(int i) {
        if (i >= 0 && i < this.segmentCount) {
            int i2 = this.activeSegment;
            if (i2 >= 0) {
                ((ProgressSegmentView) getChildAt(i2)).setProgress(0);
            }
            ProgressSegmentView segment = (ProgressSegmentView) getChildAt(i);
            segment.setProgress(segment.getMax());
            this.activeSegment = i;
        }
    }

    public ProgressBarLayout(Context context) {
        super(context);
    }

    public ProgressBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
