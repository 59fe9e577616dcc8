package app.components;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphql.server.GraphQLServerException;
import com.facebook.user.model.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies the logged-in user, the sign-in session's user, which callers read at once on the main
 * thread: read once from the server's "LoggedInUserQuery" data (a "viewer" with "id", "name",
 * "picture_uri" and "is_verified"), not through the executor, whose answers come later; null while
 * the server names none.
 */
public final class UserSupplier extends SupplierBase implements javax.inject.Provider {
    public final InjectorContext injector;
    private User user;

    public UserSupplier(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public synchronized Object get() {
        if (user == null) {
            user = fetch();
        }
        return user;
    }

    private User fetch() {
        try {
            Object viewer = ((Map) GraphQLServer.get().request("LoggedInUserQuery", new HashMap<>())).get("viewer");
            if (!(viewer instanceof Map)) {
                return null;
            }
            Map fields = (Map) viewer;
            User viewerUser = new User((String) fields.get("id"), (String) fields.get("name"), (String) fields.get("picture_uri"));
            viewerUser.verified = Boolean.TRUE.equals(fields.get("is_verified"));
            return viewerUser;
        } catch (GraphQLServerException e) {
            return null;
        }
    }
}
