/*
 * Future callback for a work group member lookup: a successful result is passed to
 * FriendsLoadedCallback as a map of invitee tokens, and a failure goes to its failure path, both
 * for the same selector fragment.
 */
package app.components;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Lists a work group's members, already made into tokens, in the invite selector.
 */
public final class WorkGroupMembersCallback implements FutureCallback {
    public final CaspianFriendSelectorFragment fragment;

    public WorkGroupMembersCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast checks only that the result is an ImmutableMap; its key and value types are not
        // checked at runtime.
        FriendsLoadedCallback.show(this.fragment, (ImmutableMap<String, EventInviteeToken>) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        FriendsLoadedCallback.showFailure(this.fragment, throwable);
    }
}
