/*
 * Row click listener for the fragment's selected-friends dialog. It toggles the mark on the tapped
 * row, then retitles the dialog with the count of rows left unmarked.
 */
package app.components;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

public final class FriendListItemClickListener implements AdapterView.OnItemClickListener {
    public final FriendsSelectorFragment fragment;

    public FriendListItemClickListener(FriendsSelectorFragment friendsSelectorFragment) {
        this.fragment = friendsSelectorFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ((FriendsSelectorFragment) this.fragment).mSelectorDelegate.toggleItem(i);
        // The count is items minus marked items, which are the friends kept if removal is
        // confirmed. With 5 listed and 2 marked, the title shows 3.
        this.fragment.mProgressDialog.setTitle(((Fragment) this.fragment).getContext().getString(2131890926, new Object[]{Integer.valueOf(((FriendsSelectorFragment) this.fragment).mSelectorDelegate.items.size() - ((FriendsSelectorFragment) this.fragment).mSelectorDelegate.selectedItems.size())}));
    }
}
