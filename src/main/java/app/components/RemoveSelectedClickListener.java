/*
 * Confirm-button listener for the fragment's removal dialog. It takes the rows marked in the
 * dialog out of the selected tokens, reports each one to the selection controller and refreshes
 * the adapters.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class RemoveSelectedClickListener implements DialogInterface.OnClickListener {
    public final FriendsSelectorFragment fragment;

    public RemoveSelectedClickListener(FriendsSelectorFragment friendsSelectorFragment) {
        this.fragment = friendsSelectorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A fixed copy of the marks is taken first, so the loop walks a set that the removal calls
        // do not change.
        ImmutableSet selection = ImmutableSet.copyOf(this.fragment.mSelectorDelegate.selectedItems);
        this.fragment.mSelectedTokens.removeAll(selection);
        Iterator it = selection.iterator();
        while (it.hasNext()) {
            SimpleUserToken simpleUserToken = (SimpleUserToken) it.next();
            // Removals made here pass false, while TokenSelectionHandler passes true for single
            // removals.
            this.fragment.mSelectionController.onTokenRemoved(simpleUserToken, false);
        }
        ((FriendListAdapter) this.fragment.mAdapter).notifyDataSetChanged();
        // If nothing was marked, nothing is removed, but the adapters are still refreshed.
        this.fragment.notifyAdapterChanged();
    }
}
