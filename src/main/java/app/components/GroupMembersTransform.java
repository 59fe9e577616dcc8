/*
 * Wraps EventInviteeToken.byId in a Guava Function, so that GroupMembersCallback can apply it to
 * the member users it builds; the result is an immutable map from user id to invitee token.
 */
package app.components;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.facebook.user.model.User;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * Turns a group's members into the invite selector's tokens by user id.
 */
public final class GroupMembersTransform implements Function<List<User>, ImmutableMap<String, EventInviteeToken>> {
    public final CaspianFriendSelectorFragment fragment;

    public GroupMembersTransform(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ImmutableMap<String, EventInviteeToken> apply(List<User> members) {
        return EventInviteeToken.byId(members);
    }
}
