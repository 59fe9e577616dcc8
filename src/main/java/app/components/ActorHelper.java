package app.components;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Reads the actor of a story (the profile or page that posted it).
 */
public final class ActorHelper {
    private ActorHelper() {
    }

    public static GraphQLActor getActor(GraphQLStory story) {
        return story.getActor();
    }
}
