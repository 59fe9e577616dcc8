/*
 * Row click listener for the selected-friends dialog. It toggles the mark on the tapped row by its
 * position in the activity's selection adapter, then refreshes the activity title.
 */
package app.components;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

public final class FriendItemClickListener implements AdapterView.OnItemClickListener {
    public final EventsFriendSelectorActivity activity;

    public FriendItemClickListener(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        this.activity.selectionState.toggleItem(i);
        // This runs after the toggle, so the title is worked out from the updated marks.
        EventsFriendSelectorActivity.updateTitle(this.activity);
    }
}
