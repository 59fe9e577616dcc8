package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Reads the suggested categories of the page category query ("categories", each with "id" and
 * "name") as the flow's categories; none when the answer holds no list.
 */
public final class PopularCategoryMapper implements Function {
    @Override
    public Object apply(Object result) {
        return readList(result, "categories");
    }

    /**
     * The answer's list under key, each item with "id" and "name", as WebsiteInputs.
     */
    public static ImmutableList<WebsiteInput> readList(Object result, String key) {
        ImmutableList.Builder<WebsiteInput> categories = ImmutableList.builder();
        Object list = ((GSTModelShape1S0000000) ((GraphQLResult) result).value).fields.get(key);
        if (list instanceof List) {
            for (Object item : (List) list) {
                GSTModelShape1S0000000 category = (GSTModelShape1S0000000) item;
                WebsiteInputBuilder builder = new WebsiteInputBuilder();
                builder.id = (String) category.fields.get("id");
                builder.name = (String) category.fields.get("name");
                categories.add(new WebsiteInput(builder));
            }
        }
        return categories.build();
    }
}
