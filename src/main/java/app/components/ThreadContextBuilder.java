package app.components;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;

/**
 * Mutable holder of a thread's game context, filled by the mapper.
 */
public final class ThreadContextBuilder {
    public String contextId;
    public GraphQLInstantGameContextType contextType;

    public void setContextType(GraphQLInstantGameContextType contextType) {
        this.contextType = Assertions.checkNotNull(contextType, "contextType");
    }
}
