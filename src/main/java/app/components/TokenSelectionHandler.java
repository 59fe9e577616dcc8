/*
 * Applies one select or deselect of a friend token to the activity's state. It keeps three places
 * in step: the pendingSelections list, the fragment's selectedFriendIds and the token container
 * view.
 */
package app.components;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public final class TokenSelectionHandler {
    public final EventsFriendSelectorActivity activity;

    public TokenSelectionHandler(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    /**
     * Selecting adds the token to all three places; deselecting removes it from all three. The
     * focusSearchField flag is only used on the select path.
     */
    public final void setSelected(SimpleUserToken simpleUserToken, boolean selected, boolean focusSearchField) {
        if (selected) {
            this.activity.pendingSelections.add(simpleUserToken);
            BaseFriendSelectorFragment fragment = this.activity.friendSelectorFragment;
            fragment.selectedFriendIds.add(simpleUserToken.getUserId());
            // Refreshes after the id set changes, so rows redraw from the new selection.
            this.activity.friendSelectorFragment.notifyAdapters();
            this.activity.containerView.onTokenAdded(simpleUserToken);
            if (focusSearchField) {
                // Selecting all of the search text lets the next typing replace the old query, and
                // the keyboard is shown for it.
                this.activity.searchField.selectAll();
                this.activity.inputMethodManager.showSoftInput(this.activity.searchField, 0);
                return;
            }
            return;
        }
        this.activity.pendingSelections.remove(simpleUserToken);
        BaseFriendSelectorFragment fragment2 = this.activity.friendSelectorFragment;
        fragment2.selectedFriendIds.remove(simpleUserToken.getUserId());
        this.activity.friendSelectorFragment.notifyAdapters();
        // Single removals here are animated, unlike dialog removals, which pass false.
        this.activity.containerView.onTokenRemoved(simpleUserToken, true);
    }
}
