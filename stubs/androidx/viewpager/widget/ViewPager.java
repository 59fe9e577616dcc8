// Stand-in for androidx.viewpager.widget.ViewPager (androidx.viewpager), which Maven Central does
// not serve. Only the view itself is used so far: a frame holding the pages as children.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that holds the pages as its children; it does not page between them.
 */
public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
