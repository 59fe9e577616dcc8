/*
 * Handles the answer to the invite selector's group fetch: onSuccess takes the "group" object from
 * the result's model, turns its "members" into users and then into tokens keyed by id, and shows
 * them in the fragment; onFailure passes the error to that fragment.
 */
package app.components;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Lists a group's members in the invite selector, from the group query's answer
 * {"group": {"members": [{"id", "name", "profile_picture"}, ...]}}.
 */
public final class GroupMembersCallback implements FutureCallback {
    public final CaspianFriendSelectorFragment fragment;

    public GroupMembersCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        GSTModelShape1S0000000 group = ContactQueryManager.field(((GraphQLResult) result).value, "group");
        // A missing "group" sends null on to toUsers instead of reading its members.
        FriendsLoadedCallback.show(this.fragment, new GroupMembersTransform(this.fragment).apply(ContactQueryManager.toUsers(group == null ? null : group.fields.get("members"))));
    }

    @Override
    public void onFailure(Throwable throwable) {
        FriendsLoadedCallback.showFailure(this.fragment, throwable);
    }
}
