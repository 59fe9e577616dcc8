package app.components;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;

import java.util.HashMap;

/**
 * Shows the invite selector's loaded people (friends or group members), without the excluded ones
 * and with the already invited ones disabled once the event's invitees are known. On failure the
 * list is empty under an error text.
 */
public final class FriendsLoadedCallback implements FutureCallback {
    public final CaspianFriendSelectorFragment fragment;

    public FriendsLoadedCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        show(this.fragment, (ImmutableMap<String, EventInviteeToken>) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        showFailure(this.fragment, throwable);
    }

    /** Takes the tokens as the selector's people and lists them. */
    public static void show(CaspianFriendSelectorFragment fragment, ImmutableMap<String, EventInviteeToken> tokens) {
        fragment.inviteeTokens = tokens;
        CaspianFriendSelectorFragment.filterInvitees(fragment);
        fragment.onFriendsLoaded(null);
    }

    /**
     * Reports the failure and shows the error text over an empty list; the text is set after the
     * list, whose empty state sets the no-friends text.
     */
    public static void showFailure(CaspianFriendSelectorFragment fragment, Throwable throwable) {
        fragment.errorReporter.softReport("CaspianFriendSelectorFragment", "Could not load the people to invite", throwable);
        FriendsSelectorFragment.populateAdapter(fragment, new HashMap());
        fragment.mEmptyText.setText(2131891239);
        fragment.mLoadingView.setVisibility(8);
    }
}
