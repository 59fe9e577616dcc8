package app.components;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/**
 * A row that shows a user and whether the user is checked.
 */
public interface FriendRowBinder {
    void bind(SimpleUserToken token, boolean checked);
}
