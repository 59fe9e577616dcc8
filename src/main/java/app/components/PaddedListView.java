package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list view of the selector screens. In search mode the list keeps no fast-scroll index, since
 * rows are filtered results.
 */
public class PaddedListView extends ListView {

    public PaddedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setSearchModeEnabled(boolean enabled) {
        setFastScrollEnabled(!enabled);
    }
}
