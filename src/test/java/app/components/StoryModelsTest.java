/*
 * Checks the tree-backed story models. For each class in the list, a tree builder fills two field
 * keys with a feedback and a wager and builds the model. Reflection then calls getFeedback and
 * getWager, which must hand back the very same instances, while a key that was never set reads as
 * null from the field cache. The second test shows that a getter caches its first lookup, so a
 * later put into the fields map goes unseen, and that a list getter keeps only elements of the
 * expected type.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphservice.tree.TreeBuilderJNI;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** The tree-backed story models, made by the model runtime and read through their field getters. */
public class StoryModelsTest {
    /**
     * A raw Class array lets each entry go both to getResult and to getMethod by name. Every
     * listed class must expose getFeedback and getWager and be castable to GraphQLModel.
     */
    private static final Class[] MODELS = {FeedStoryModel.class, FeedStoryModel2.class, FeedStoryModel3.class,
            FeedStoryModelAlt.class, StoryAttachmentModel.class, StoryAttachmentModelVariant.class, StoryModel.class,
            StoryModel2.class, StoryModelPrimary.class, StoryModelSecondary.class, StoryPageModel.class,
            StoryPayload.class, StoryPayloadVariant.class, TemplateItemN.class};

    @Test
    public void eachModelReadsItsFeedbackAndWagerAndMissingFieldsAsNull() throws Exception {
        GraphQLFeedback feedback = new GraphQLFeedback(new HashMap<>());
        GraphQLWager wager = new GraphQLWager(new HashMap<>());
        for (Class cls : MODELS) {
            TreeBuilderJNI builder = new TreeBuilderJNI("Story");
            builder.fields.put(-308320201, feedback);
            builder.fields.put(112890954, wager);
            Object model = builder.getResult(cls, 0);
            assertSame(cls.getName(), feedback, cls.getMethod("getFeedback").invoke(model));
            assertSame(cls.getName(), wager, cls.getMethod("getWager").invoke(model));
            // No getter has read this key yet, so it has no cache entry and null comes back,
            // unlike the sentinel seen in the second test.
            assertNull(cls.getName(), ((GraphQLModel) model).getCachedField(-1440512128));
        }
    }

    @Test
    public void anAbsentFieldIsResolvedOnceAndListsAreRead() {
        StoryModel story = new TreeBuilderJNI("Story").getResult(StoryModel.class, 0);
        assertNull(story.getFeedback());
        story.fields.put(-308320201, new GraphQLFeedback(new HashMap<>()));
        // The first getFeedback already cached the absence, so the value put afterwards is ignored
        // and null is still returned.
        assertNull(story.getFeedback());
        // The cache holds the shared sentinel rather than null, which tells a looked-up absent
        // field apart from one never looked up.
        assertSame(ModelSentinel.NULL_VALUE, story.getCachedField(-308320201));

        // One attachment and one plain string go into the list. A size of 1 shows that elements of
        // the wrong type are dropped rather than cast.
        story.fields.put(275970901, List.of(new GraphQLStoryAttachment(new HashMap<>()), "not an attachment"));
        assertEquals(1, story.getStoryAttachments().size());
        // Getters for keys that were never put return null.
        assertNull(story.getSearchFilters());
        assertNull(story.getFeedUnit());
    }
}
