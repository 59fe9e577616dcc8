/*
 * Sheet callbacks for the friends selector fragment. They pad the friend list's bottom by the
 * sheet height and submit the selection on finish. They also open a dialog of the currently
 * selected tokens where rows can be marked for removal. The dialog is built on the first showSheet
 * call, and later calls refresh its items, marks and title.
 */
package app.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;

public final class FriendSheetCallbacks implements SheetCallbacks {
    public final FriendsSelectorFragment fragment;
    public final SheetHelper sheetHelper;

    public FriendSheetCallbacks(FriendsSelectorFragment friendsSelectorFragment, SheetHelper sheetHelper) {
        this.fragment = friendsSelectorFragment;
        this.sheetHelper = sheetHelper;
    }

    @Override
    public final void animateHeight(boolean visible) {
        PaddedListView paddedListView = this.fragment.mFriendsListView;
        // Before the list view exists there is nothing to pad.
        if (paddedListView != null) {
            int paddingLeft = paddedListView.getPaddingLeft();
            int paddingTop = this.fragment.mFriendsListView.getPaddingTop();
            int paddingRight = this.fragment.mFriendsListView.getPaddingRight();
            // The left, top and right padding are kept; only the bottom changes. With a sheet
            // height of 96, showing sets the bottom to 96 and hiding sets it to 0.
            int measuredHeight = visible ? this.sheetHelper.getMeasuredHeight() : 0;
            paddedListView.setPadding(paddingLeft, paddingTop, paddingRight, measuredHeight);
        }
    }

    @Override
    public final void finishWithResult() {
        this.fragment.submitSelection();
    }

    @Override
    public final void showSheet(FriendToken friendToken) {
        // A null dialog means the first call, so everything is built. Otherwise the existing
        // adapter and title are refreshed.
        if (this.fragment.mProgressDialog == null) {
            this.fragment.mSelectorDelegate = new SelectedFriendsAdapter(ImmutableList.copyOf(this.fragment.mSelectedTokens));
            this.fragment.mListView = (ListView) LayoutInflater.from(((Fragment) this.fragment).getContext()).inflate(2132345608, (ViewGroup) ((Fragment) this.fragment).getView(), false);
            this.fragment.mListView.setAdapter(this.fragment.mSelectorDelegate);
            DismissOnClickListener2 dismissOnClickListener2 = new DismissOnClickListener2();
            RemoveSelectedClickListener removeSelectedClickListener = new RemoveSelectedClickListener(this.fragment);
            DialogBuilder dialogBuilder = new DialogBuilder(((Fragment) this.fragment).getContext());
            // No row is marked yet, so the title count equals the number of selected tokens.
            dialogBuilder.setTitle(((Fragment) this.fragment).getContext().getString(2131890926, new Object[]{Integer.valueOf(this.fragment.mSelectorDelegate.getCount())}));
            dialogBuilder.setView(this.fragment.mListView);
            dialogBuilder.setNegativeButton(2131890923, dismissOnClickListener2);
            dialogBuilder.setPositiveButton(2131890932, removeSelectedClickListener);
            dialogBuilder.setCancelable(false);
            this.fragment.mProgressDialog = dialogBuilder.create();
            // Row taps toggle marks and retitle the dialog with the unmarked count.
            this.fragment.mListView.setOnItemClickListener(new FriendListItemClickListener(this.fragment));
        } else {
            SelectedFriendsAdapter selectedFriendsAdapter = this.fragment.mSelectorDelegate;
            // Takes a fresh copy of mSelectedTokens and clears old marks before redrawing.
            selectedFriendsAdapter.items = ImmutableList.copyOf(this.fragment.mSelectedTokens);
            selectedFriendsAdapter.selectedItems.clear();
            selectedFriendsAdapter.notifyDataSetInvalidated();
            this.fragment.mProgressDialog.setTitle(((Fragment) this.fragment).getContext().getString(2131890926, new Object[]{Integer.valueOf(this.fragment.mSelectorDelegate.getCount())}));
        }
        // With a null token the dialog opens without scrolling to any row.
        if (friendToken != null) {
            this.fragment.mListView.setSelection(this.fragment.mSelectorDelegate.items.indexOf(friendToken));
        }
        this.fragment.mProgressDialog.show();
    }
}
