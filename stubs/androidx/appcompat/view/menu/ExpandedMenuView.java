// Stand-in for androidx.appcompat.view.menu.ExpandedMenuView (androidx.appcompat), which Maven
// Central does not serve: the list view that shows an expanded menu.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandedMenuView extends ListView {
    public ExpandedMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
