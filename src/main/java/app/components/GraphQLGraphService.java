package app.components;

import com.facebook.graphservice.factory.GraphQLServiceFactory;

/**
 * The app's graph service, which makes model tree builders.
 */
public final class GraphQLGraphService {
    private static final GraphQLServiceFactory SERVICE = new GraphQLServiceFactory();

    private GraphQLGraphService() {
    }

    public static GraphQLServiceFactory getService() {
        return SERVICE;
    }
}
