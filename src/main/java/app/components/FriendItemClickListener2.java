/*
 * Turns list row clicks into selection toggles on the fragment.
 */
package app.components;

import android.view.View;
import android.widget.AdapterView;

public final class FriendItemClickListener2 implements AdapterView.OnItemClickListener {
    public final FriendsSelectorFragment fragment;

    public FriendItemClickListener2(FriendsSelectorFragment friendsSelectorFragment) {
        this.fragment = friendsSelectorFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        PaddedListView paddedListView = this.fragment.mFriendsListView;
        // Does nothing once A16 has cleared the list view.
        if (paddedListView != null) {
            // The raw position counts header rows, so they are subtracted to get the adapter
            // index, e.g. position 3 with 1 header selects item 2.
            int headerViewsCount = i - paddedListView.getHeaderViewsCount();
            this.fragment.onItemSelected(headerViewsCount);
        }
    }
}
