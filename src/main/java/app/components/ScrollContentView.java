package app.components;

import android.content.Context;
import android.util.AttributeSet;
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
}
