package app.components;

import com.facebook.graphservice.factory.GraphQLServiceFactory;

/**
 * The graph service's factory of tree builders.
 */
public final class GraphGraphServiceHolder {
    private GraphGraphServiceHolder() {
    }

    public static GraphQLServiceFactory getFactory() {
        return new GraphQLServiceFactory();
    }
}
