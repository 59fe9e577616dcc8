package app.components;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Callable;

/**
 * Loads the friend selector's friends in the background: all of them under the selector's one
 * section key.
 */
public final class FriendsQueryCallable implements Callable<ImmutableMap> {
    public final FriendsSelectorFragment fragment;

    public FriendsQueryCallable(FriendsSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ImmutableMap call() throws Exception {
        return ImmutableMap.of(this.fragment.getSectionKeys().get(0), this.fragment.mContactQueryManager.fetchFriends());
    }
}
