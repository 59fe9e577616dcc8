package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/**
 * Reads a draft save's answer as whether the server saved it (an answer with a value).
 */
public final class AlertEnabledFunction implements Function {
    @Override
    public Object apply(Object result) {
        return result != null && ((GraphQLResult) result).value != null;
    }
}
