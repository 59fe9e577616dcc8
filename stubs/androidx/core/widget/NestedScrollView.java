// Stand-in for androidx.core.widget.NestedScrollView (androidx.core), which Maven Central does not
// serve as a jar: a vertical scroll view of one child, here the framework's ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scrolls its one child vertically.
 */
public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
