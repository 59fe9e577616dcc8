/*
 * Receives the outcome of the load started by loadFriends; on success the map of section key to
 * user list goes to onFriendsLoaded.
 */
package app.components;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

public final class FriendsLoadCallback extends FutureCallbackBase {
    public final FriendsSelectorFragment fragment;

    public FriendsLoadCallback(FriendsSelectorFragment friendsSelectorFragment) {
        super();
        this.fragment = friendsSelectorFragment;
    }

    public final void onSuccess(Object obj) {
        ImmutableMap immutableMap = (ImmutableMap) obj;
        this.fragment.onFriendsLoaded(immutableMap);
    }

    /**
     * Logs the error, sets the empty text, then populates with an empty map so every section is
     * skipped and the empty text shows, and finally hides the loading view.
     */
    public final void onFailure(Throwable th) {
        FriendsSelectorFragment friendsSelectorFragment = this.fragment;
        Logger3.error(FriendsSelectorFragment.TAG, "Default loader could not load Users for contact db", th);
        friendsSelectorFragment.mEmptyText.setText(2131891239);
        FriendsSelectorFragment.populateAdapter(friendsSelectorFragment, new HashMap());
        friendsSelectorFragment.mLoadingView.setVisibility(8);
    }
}
