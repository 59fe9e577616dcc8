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
    public ScrollContentView(Context context) {
        super(context);
    }

    public ScrollContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Set once the bottom of the content has been in view. */
    public boolean scrolledToBottom;

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (isFullyVisible()) {
            this.scrolledToBottom = true;
        }
    }

    /** Whether the bottom of the content is in view. */
    public boolean isFullyVisible() {
        View content = getChildAt(0);
        return content == null || getScrollY() + getHeight() >= content.getBottom();
    }
}
