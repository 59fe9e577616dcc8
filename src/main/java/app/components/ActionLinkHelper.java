package app.components;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Finds a story's action link by its type name.
 */
public final class ActionLinkHelper {
    private ActionLinkHelper() {
    }

    /** The first action link of the story whose type name is typeName, or null. */
    public static TreeJNI getActionLink(GraphQLStory story, String typeName) {
        for (Object link : story.getList(GraphQLStory.ACTION_LINKS)) {
            if (link instanceof TreeJNI && typeName.equals(((TreeJNI) link).getTypeName())) {
                return (TreeJNI) link;
            }
        }
        return null;
    }
}
