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
    /** The flag loadFriends was given; the load itself reads only the friends. */
    public final boolean flag;

    public FriendsLoadCallable(CaspianFriendSelectorFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public ImmutableMap<String, EventInviteeToken> call() throws Exception {
        return EventInviteeToken.byId(this.fragment.mContactQueryManager.fetchFriends());
    }
}
