/*
 * An immutable value copied from a ThreadContextBuilder. equals and hashCode use the same two
 * fields, so equal contexts hash alike.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;

/**
 * The game context of a thread: its id and type. Equal when both are.
 */
public final class ThreadContext {
    public final String contextId;
    public final GraphQLInstantGameContextType contextType;

    public ThreadContext(ThreadContextBuilder builder) {
        this.contextId = builder.contextId;
        this.contextType = builder.contextType;
    }

    @Override
    public boolean equals(Object object) {
        // contextType is an enum, so == is enough, while contextId may be null on either side.
        return object instanceof ThreadContext && Assertions.areEqual(this.contextId, ((ThreadContext) object).contextId) && this.contextType == ((ThreadContext) object).contextType;
    }

    @Override
    public int hashCode() {
        // The seed 1 is folded with the id first and then the type.
        return Assertions.hashObject(Assertions.hashObject(1, this.contextId), this.contextType);
    }
}
