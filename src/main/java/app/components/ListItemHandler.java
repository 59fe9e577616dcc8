package app.components;

import android.content.Context;
import android.view.View;

/**
 * Decides whether a list's rows react to taps and handles the taps.
 */
public interface ListItemHandler {
    boolean isSelectable(int position);

    boolean isLongClickable(int position);

    void onItemClicked(Context context, View view, Object listItem);

    void onItemLongClicked(Context context, View view, Object listItem);
}
