package app.components;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the event's suggested invitees, {"event": {"suggested_invitees": [{"id"}, ...]}}, as the
 * invite selector's suggestion section, and lists it once the people are loaded. A failure only
 * leaves the suggestions out.
 */
public final class SuggestedFriendsCallback implements FutureCallback {
    public final CaspianFriendSelectorFragment fragment;

    public SuggestedFriendsCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        GSTModelShape1S0000000 event = ContactQueryManager.field(((GraphQLResult) result).value, "event");
        this.fragment.suggestedIds = ContactQueryManager.toIds(event == null ? null : event.fields.get("suggested_invitees"));
        if (this.fragment.inviteeTokens != null) {
            this.fragment.onFriendsLoaded(null);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.fragment.errorReporter.softReport("CaspianFriendSelectorFragment", "Could not load the suggested invitees", throwable);
    }
}
