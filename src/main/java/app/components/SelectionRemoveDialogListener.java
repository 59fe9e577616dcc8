/*
 * Confirm-button listener for the activity's removal dialog. It drops each marked token from
 * pendingSelections, the fragment's id set and the token container, then refreshes the adapters
 * once.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class SelectionRemoveDialogListener implements DialogInterface.OnClickListener {
    public final EventsFriendSelectorActivity activity;

    public SelectionRemoveDialogListener(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImmutableSet selection = ImmutableSet.copyOf(this.activity.selectionState.selectedItems);
        // With nothing marked it returns at once, and no adapter is refreshed.
        if (!selection.isEmpty()) {
            this.activity.pendingSelections.removeAll(selection);
            Iterator it = selection.iterator();
            while (it.hasNext()) {
                SimpleUserToken simpleUserToken = (SimpleUserToken) it.next();
                BaseFriendSelectorFragment fragment = this.activity.friendSelectorFragment;
                // Removing the id here keeps the removed friend out of the result intent built in
                // finishWithResult.
                fragment.selectedFriendIds.remove(simpleUserToken.getUserId());
                // The container is told without animation.
                this.activity.containerView.onTokenRemoved(simpleUserToken, false);
            }
            // Called once after the loop rather than once per token.
            this.activity.friendSelectorFragment.notifyAdapters();
        }
    }
}
