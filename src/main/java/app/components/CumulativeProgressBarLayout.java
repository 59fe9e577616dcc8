/*
 * Progress bar whose setProgress fills every segment from the first through the given index, so
 * progress builds up instead of moving from one segment to the next.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

public class CumulativeProgressBarLayout extends ProgressBarLayout {
    @Override
    public void setProgress(int i) {
        // Out-of-range indices do nothing. Index 2 fills segments 0, 1 and 2, and nothing is
        // emptied here.
        if (i >= 0 && i < this.segmentCount) {
            for (int i2 = 0; i2 <= i; i2++) {
                ProgressSegmentView segment = (ProgressSegmentView) getChildAt(i2);
                segment.setProgress(segment.getMax());
            }
        }
    }

    public CumulativeProgressBarLayout(Context context) {
        super(context);
    }

    public CumulativeProgressBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
