package app.components;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the event's invitee data, {"event": {"invitees": [{"id"}, ...], "excluded_invitees":
 * [{"id"}, ...]}}: the people already invited stay listed but can't be picked, the excluded ones
 * are not listed. A failure leaves everyone pickable.
 */
public final class EventInviteesCallback implements FutureCallback {
    public final CaspianFriendSelectorFragment fragment;

    public EventInviteesCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        GSTModelShape1S0000000 event = ContactQueryManager.field(((GraphQLResult) result).value, "event");
        this.fragment.disabledIds = ContactQueryManager.toIds(event == null ? null : event.fields.get("invitees"));
        this.fragment.excludedIds = ContactQueryManager.toIds(event == null ? null : event.fields.get("excluded_invitees"));
        CaspianFriendSelectorFragment.filterInvitees(this.fragment);
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.fragment.errorReporter.softReport("CaspianFriendSelectorFragment", "Could not load the event's invitees", throwable);
    }
}
