package com.facebook.events.invite;

import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A person the invite selector lists: a friend or a group member who can be invited to the event.
 */
public class EventInviteeToken extends SimpleUserToken {
    public EventInviteeToken(User user) {
        super(user);
    }

    /**
     * A token for each user, keyed by user id in the users' order; a repeated id keeps its first
     * token.
     */
    public static ImmutableMap<String, EventInviteeToken> byId(List<User> users) {
        LinkedHashMap<String, EventInviteeToken> tokens = new LinkedHashMap<>();
        for (User user : users) {
            if (!tokens.containsKey(user.id)) {
                tokens.put(user.id, new EventInviteeToken(user));
            }
        }
        return ImmutableMap.copyOf(tokens);
    }
}
