package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/**
 * Reads the answer of the address and website eligibility query as its model.
 */
public final class CategoryEligibilityFunction implements Function {
    @Override
    public Object apply(Object result) {
        return ((GraphQLResult) result).value;
    }
}
