package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/**
 * Gives the viewer's profile picture url, read from the server with the query
 * ViewerProfilePictureQuery (field "uri"); null when the server has none.
 */
public final class StringProviders {
    private StringProviders() {
    }

    public static ValueProvider get(final InjectorLike injector) {
        return new ValueProvider() {
            @Override
            public Object getValue() {
                GraphQLRequest request = GraphQLRequest.create(new GraphQlQueryBase("ViewerProfilePictureQuery"));
                try {
                    GraphQLResult result = (GraphQLResult) Futures.getDone(GraphQlExecutor.getInstance(injector).execute(request));
                    return result.value == null ? null : ((TreeJNI) result.value).fields.get("uri");
                } catch (ExecutionException e) {
                    return null;
                }
            }
        };
    }
}
