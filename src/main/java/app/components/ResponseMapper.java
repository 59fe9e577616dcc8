package app.components;

import com.google.common.base.Function;

/**
 * Reads the model out of a GraphQL result.
 */
public final class ResponseMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object result) {
        return result == null ? null : ((BaseResult) result).value;
    }
}
