package app.components;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and binds the rows of a selector list: token rows (checked while picked) and header rows.
 */
public interface RowFactory {
    View createItemRow(ViewGroup parent);

    void bindItemRow(View view, FriendToken token, boolean checked);

    View createHeaderRow(ViewGroup parent);

    void bindMoreRow(View view, MoreRowData data);
}
