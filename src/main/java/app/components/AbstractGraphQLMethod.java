package app.components;

import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A GraphQL call with its own handling of the answer: run sends the query the method makes for
 * its parameters and gives what applyConfig makes of the answer's model.
 */
public abstract class AbstractGraphQLMethod {
    private final GraphQLMethodContext context;

    public AbstractGraphQLMethod(GraphQLMethodContext context, TreeJsonSerializer treeJsonSerializer, JsonSerializer2 jsonSerializer) {
        this.context = context;
    }

    public abstract GraphQlMutationBase getQuery(Object params);

    public abstract Object applyConfig(Object params, Object response);

    public ListenableFuture run(Object params) {
        return FutureChainer.transform(GraphQlExecutor.toListenableFuture(this.context.executor.execute(GraphQLRequestFactory.create(getQuery(params)))), response -> applyConfig(params, response), DirectExecutor.INSTANCE);
    }
}
