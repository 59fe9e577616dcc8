package com.facebook.local.recommendations.invitefriends;

import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/**
 * A friend in the invite list and the typeahead, with the note shown beside the name (such as
 * that the friend was already invited).
 */
public final class RecommendationsUserToken extends SimpleUserToken {
    public String note = "";

    public RecommendationsUserToken(User user) {
        super(user);
    }

    /** The text the token stands for in the typeahead. */
    public String getText() {
        return getLabel();
    }

    @Override
    public String getSubtitle() {
        return note;
    }
}
