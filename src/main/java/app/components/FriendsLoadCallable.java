package app.components;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Callable;

/**
 * Loads the invite selector's friends in the background, as invitee tokens by user id.
 */
public final class FriendsLoadCallable implements Callable<ImmutableMap<String, EventInviteeToken>> {
    public final CaspianFriendSelectorFragment fragment;

    /**
     * flag is the one loadFriends was given; the load reads only the friends.
     */
    public FriendsLoadCallable(CaspianFriendSelectorFragment fragment, boolean flag) {
        this.fragment = fragment;
    }

    @Override
    public ImmutableMap<String, EventInviteeToken> call() throws Exception {
        return EventInviteeToken.byId(this.fragment.mContactQueryManager.fetchFriends());
    }
}
