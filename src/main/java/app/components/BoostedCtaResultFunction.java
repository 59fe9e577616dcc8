package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/**
 * Reads the answer of query #17 for a boosted call to action: its lifetime and daily budgets.
 */
public final class BoostedCtaResultFunction implements Function<Object, Object> {
    @Override
    public Object apply(Object result) {
        return ((GraphQLResult) result).value;
    }
}
