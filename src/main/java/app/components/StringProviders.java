package app.components;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphql.server.GraphQLServerException;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the viewer's profile picture url, a value of the sign-in session that callers read at once
 * on the main thread: read from the server's ViewerProfilePictureQuery data (field "uri"), not
 * through the executor, whose answers come later; null when the server has none.
 */
public final class StringProviders {
    private StringProviders() {
    }

    public static ValueProvider get(final InjectorLike injector) {
        return new ValueProvider() {
            @Override
            public Object getValue() {
                try {
                    Object answer = GraphQLServer.get().request("ViewerProfilePictureQuery", new HashMap<>());
                    return answer instanceof Map ? ((Map) answer).get("uri") : null;
                } catch (GraphQLServerException e) {
                    return null;
                }
            }
        };
    }
}
