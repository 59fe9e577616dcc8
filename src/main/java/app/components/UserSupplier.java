package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;

import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Supplies the logged-in user, asked once from the server with "LoggedInUserQuery" (answered by a
 * "viewer" with "id", "name", "picture_uri" and "is_verified"); null while the server names none.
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
        GraphQlMutationBase query = new GraphQlMutationBase("LoggedInUserQuery");
        try {
            GraphQLResult result = (GraphQLResult) GraphQlExecutor.getInstance(injector).execute(GraphQLRequest2.create(query)).get();
            Object viewer = ((GSTModelShape1S0000000) result.value).fields.get("viewer");
            if (!(viewer instanceof GSTModelShape1S0000000)) {
                return null;
            }
            Map fields = ((GSTModelShape1S0000000) viewer).fields;
            User viewerUser = new User((String) fields.get("id"), (String) fields.get("name"), (String) fields.get("picture_uri"));
            viewerUser.verified = Boolean.TRUE.equals(fields.get("is_verified"));
            return viewerUser;
        } catch (ExecutionException | InterruptedException e) {
            return null;
        }
    }
}
