/*
 * Lets the load task call fetchFriends on the fragment; loadFriends passes it to startTask
 * together with FriendsLoadCallback.
 */
package app.components;

import java.util.concurrent.Callable;

public final class FetchFriendsCallable implements Callable {
    public final FriendsSelectorFragment fragment;

    public FetchFriendsCallable(FriendsSelectorFragment friendsSelectorFragment) {
        this.fragment = friendsSelectorFragment;
    }

    @Override
    public final Object call() {
        return this.fragment.fetchFriends();
    }
}
