package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutionException;

/**
 * The friend selectors' source of the user's friends: the server's "FetchFriendsQuery", answered
 * as {"viewer": {"friends": [{"id", "name", "profile_picture"}, ...]}}.
 */
public class ContactQueryManager {
    public final GraphQlQueryExecutor queryExecutor;

    public ContactQueryManager(GraphQlQueryExecutor queryExecutor) {
        this.queryExecutor = queryExecutor;
    }

    public static ContactQueryManager getInstance(InjectorLike injector) {
        return new ContactQueryManager(GraphQlQueryExecutor.getInstance(injector));
    }

    /**
     * The friends in the server's order; waits for the answer, and throws the server's error.
     */
    public ImmutableList<User> fetchFriends() throws ExecutionException, InterruptedException {
        GraphQLResult result = (GraphQLResult) this.queryExecutor.start(GraphQlRequest.create(new GraphQlQueryBase("FetchFriendsQuery"))).get();
        GSTModelShape1S0000000 viewer = field(result.value, "viewer");
        return toUsers(viewer == null ? null : viewer.fields.get("friends"));
    }

    /** The object under key of a response object, or null. */
    public static GSTModelShape1S0000000 field(Object object, String key) {
        Object value = object instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) object).fields.get(key) : null;
        return value instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) value : null;
    }

    /** The ids of a response list of {"id"} objects; empty when the list is missing. */
    public static ImmutableList<String> toIds(Object nodes) {
        ImmutableList.Builder<String> ids = ImmutableList.builder();
        if (nodes instanceof ImmutableList) {
            for (Object node : (ImmutableList) nodes) {
                ids.add((String) ((GSTModelShape1S0000000) node).fields.get("id"));
            }
        }
        return ids.build();
    }

    /** The users of a response list of {"id", "name", "profile_picture"}; empty when missing. */
    public static ImmutableList<User> toUsers(Object nodes) {
        ImmutableList.Builder<User> users = ImmutableList.builder();
        if (nodes instanceof ImmutableList) {
            for (Object node : (ImmutableList) nodes) {
                GSTModelShape1S0000000 user = (GSTModelShape1S0000000) node;
                users.add(new User((String) user.fields.get("id"), (String) user.fields.get("name"), (String) user.fields.get("profile_picture")));
            }
        }
        return users.build();
    }
}
