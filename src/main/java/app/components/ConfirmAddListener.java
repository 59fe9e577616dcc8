/*
 * Handles the positive button of the overlap dialog. It adds the new location through the base
 * selection path, then removes each overlapping token, refreshing the token display and the
 * adapter after each removal.
 */
package app.components;

import android.content.DialogInterface;

import java.util.List;

public final class ConfirmAddListener implements DialogInterface.OnClickListener {
    public final LocationTargetingFragment host;
    public final List items;
    public final FriendToken item;

    public ConfirmAddListener(LocationTargetingFragment host, FriendToken item, List items) {
        this.host = host;
        this.item = item;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // invokeSuperSelect skips the overlap check in LocationTargetingFragment.selectItem, so
        // the same dialog does not open again.
        this.host.invokeSuperSelect(this.item);
        for (FriendToken friendToken : (List<FriendToken>) this.items) {
            this.host.searchInput.removeToken(friendToken, false);
            this.host.searchInput.refreshTokens();
            TargetingSelectorFragment.updateAdapter(this.host);
        }
    }
}
