package app.components;

import com.facebook.graphservice.modelutil.GraphQLTreeModel;

/**
 * One GraphQL request to send: the query or mutation, and how to send it (priority, cache
 * policy, the optimistic model shown until the server answers).
 */
public class GraphQLRequest {
    public final GraphQlQueryBase query;
    public RequestPriority priority;
    public RequestPriority2 requestPriority;
    public CachePolicy cachePolicy;
    public GraphQLTreeModel optimisticModel;

    public GraphQLRequest(GraphQlQueryBase query) {
        this.query = query;
    }

    public static GraphQLRequest create(GraphQlQueryBase query) {
        return new GraphQLRequest(query);
    }

    public static GraphQLRequest of(GraphQlQueryString query) {
        return new GraphQLRequest(query);
    }

    public GraphQLRequest setPriority(RequestPriority priority) {
        this.priority = priority;
        return this;
    }

    public GraphQLRequest setPriority(RequestPriority2 priority) {
        this.requestPriority = priority;
        return this;
    }

    public GraphQLRequest setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public GraphQLRequest setOptimisticModel(GraphQLTreeModel model) {
        this.optimisticModel = model;
        return this;
    }
}
