/*
 * Adapts a query answer for the wrapped callback. Success unpacks the viewer's friends into User
 * objects, and failure is passed through unchanged.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Reads a FriendsQuery answer into the list of its users, in the server's order, for the callback.
 */
public final class QueryResultCallback implements ResultCallback3 {
    private final ResultCallback3 callback;

    public QueryResultCallback(ResultCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        ImmutableList.Builder<User> users = ImmutableList.builder();
        GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) ((BaseResult) result).value;
        // A viewer without a friends field yields an empty list, so the callback still gets
        // onSuccess.
        for (Object item : (List) viewer.fields.getOrDefault("friends", ImmutableList.of())) {
            GSTModelShape1S0000000 friend = (GSTModelShape1S0000000) item;
            // A missing id, name or picture field becomes a null argument.
            users.add(new User((String) friend.fields.get("id"), (String) friend.fields.get("name"), (String) friend.fields.get("profile_picture")));
        }
        callback.onSuccess(users.build());
    }

    @Override
    public void onFailure(Throwable error) {
        callback.onFailure(error);
    }
}
