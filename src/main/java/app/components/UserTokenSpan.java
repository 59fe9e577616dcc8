package app.components;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/**
 * Marks a picked user in a token input.
 */
public final class UserTokenSpan extends TokenSpan {
    public UserTokenSpan(SimpleUserToken token) {
        super(token);
    }
}
