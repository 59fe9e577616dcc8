/*
 * Adds a result limit and an identifier to a GraphQLRequest through setters that return this for
 * chaining; create builds one from a mutation, and setRequestPriority stores through the parent's
 * RequestPriority2 setter.
 */
package app.components;

/**
 * A GraphQL request that also carries a result limit and an identifier.
 */
public class GraphQLRequest2 extends GraphQLRequest {
    public int limit;
    public String identifier;

    public GraphQLRequest2(GraphQlQueryBase query) {
        super(query);
    }

    public static GraphQLRequest2 create(GraphQlMutationBase query) {
        return new GraphQLRequest2(query);
    }

    public GraphQLRequest2 setRequestPriority(RequestPriority2 priority) {
        setPriority(priority);
        return this;
    }

    public GraphQLRequest2 setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GraphQLRequest2 setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }
}
