package app.components;

import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

/**
 * Turns users into the tokens a typeahead lists; tokens are kept as they are.
 */
public final class ResultConverter {

    public ImmutableList<SimpleUserToken> convert(ImmutableList items) {
        ImmutableList.Builder<SimpleUserToken> builder = ImmutableList.builder();
        for (Object item : items) {
            builder.add(item instanceof User ? new SimpleUserToken((User) item) : (SimpleUserToken) item);
        }
        return builder.build();
    }
}
