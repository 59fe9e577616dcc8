package app.components;

import com.google.common.base.Function;

/**
 * Reads the city search's answer ("cities", each with "id" and "name") as the city options.
 */
public final class ResultMapper implements Function {
    @Override
    public Object apply(Object result) {
        return PopularCategoryMapper.readList(result, "cities");
    }
}
