package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * The scroll view that holds a lead form screen's content (id 0x7f0a0631 in the form layouts);
 * the screens watch its scroll position to show the header and log reaching the bottom.
 */
public class ScrollContentView extends ScrollView {
    /** Set once the content has been scrolled to its end (or a scroll there was tried). */
    public boolean hasReachedBottom;

    public ScrollContentView(Context context) {
        super(context);
    }

    public ScrollContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        View content = getChildAt(getChildCount() - 1);
        if (content != null && content.getBottom() + getPaddingBottom() <= top + getHeight()) {
            this.hasReachedBottom = true;
        }
    }
}
