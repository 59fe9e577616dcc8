/*
 * Each call returns a new GraphQLServiceFactory, so callers share no instance.
 */
package app.components;

import com.facebook.graphservice.factory.GraphQLServiceFactory;

/**
 * The viewer's GraphQL service factory.
 */
public final class ViewerContextLookup {
    private ViewerContextLookup() {
    }

    public static GraphQLServiceFactory getServiceFactory(InjectorLike injector) {
        return new GraphQLServiceFactory();
    }
}
