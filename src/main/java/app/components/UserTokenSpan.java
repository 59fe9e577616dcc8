package app.components;


/**
 * Marks a picked user in a token input.
 */
public final class UserTokenSpan extends TokenSpan {
    public UserTokenSpan(FriendToken token) {
        super(token);
    }
}
