// Stand-in for androidx.viewpager.widget.ViewPager (androidx.viewpager), which Maven Central does
// not serve. Only the view itself is used so far: a frame holding the pages as children.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view whose children are pages, shown one at a time.
 */
public class ViewPager extends FrameLayout {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
