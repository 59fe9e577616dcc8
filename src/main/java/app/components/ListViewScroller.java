/*
 * Scrolls a ListView vertically by a pixel delta; deltaX is ignored.
 */
package app.components;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScroller
extends ListScroller {
    public final ListView listView;

    public ListViewScroller(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public final void scrollBy(int deltaX, int deltaY) {
        ListView list = this.listView;
        // ListView.scrollListBy exists from API 19. Older versions re-anchor the first visible row
        // instead: a top of -30 and deltaY 50 give setSelectionFromTop(position, -80), moving the
        // content up 50 pixels.
        if (Build.VERSION.SDK_INT >= 19) {
            list.scrollListBy(deltaY);
            return;
        }
        int firstVisiblePosition = this.listView.getFirstVisiblePosition();
        if (firstVisiblePosition == -1) {
            return;
        }
        View childAt = this.listView.getChildAt(0);
        if (childAt == null) {
            return;
        }
        this.listView.setSelectionFromTop(firstVisiblePosition, childAt.getTop() - deltaY);
    }
}
