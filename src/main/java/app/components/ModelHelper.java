package app.components;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Reads the story model a component's props hold under a key.
 */
public final class ModelHelper {
    private ModelHelper() {
    }

    public static GraphQLStory getModel(ComponentProps2 params, RenderContext renderContext, int key) {
        return (GraphQLStory) params.get(key);
    }
}
