/*
 * Gets the controller from the app's service locator, then feeds it stories built from plain field
 * maps. It reads back booleans, string resources and the Intents it starts. Started activities are
 * taken from the shadow application after idling the main looper, so work posted there has run
 * first. Stories are built fresh for each check. eventPromotion adds an event target and an event
 * action link to a plain inactive post so the event branches are taken.
 */
package com.facebook.feed.rows.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.components.ServiceLocator;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLPostAttachmentType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feed's boost entry (binding 49246) on stories given to it: whether a post can be boosted, its
 * labels, and the screens its boost, insights and promotion links open.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryPromotionControllerTest {
    private Application app;
    private StoryPromotionController controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test gets its own controller from the locator built for this application.
        controller = ServiceLocator.getService(0, 49246, ServiceLocator.get(app));
    }

    private static GQLTypeModelWTreeNode node(Object... keyValues) {
        Map<Object, Object> fields = new HashMap<>();
        // Arguments alternate key, value; an odd count would throw ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.put(keyValues[i], keyValues[i + 1]);
        }
        return new GQLTypeModelWTreeNode(fields);
    }

    private static GraphQLStory post(GraphQLBoostedPostStatus status, GraphQLActor actor) {
        Map<Object, Object> fields = new HashMap<>();
        fields.put(GraphQLStory.ID, "S1");
        fields.put(GraphQLStory.BOOSTED_POST_STATUS, status);
        // A null actor leaves the field out entirely, giving a story with no actor.
        if (actor != null) {
            fields.put(GraphQLStory.ACTOR, actor);
        }
        return new GraphQLStory(fields);
    }

    private static GraphQLStory eventPromotion() {
        GraphQLStory story = post(GraphQLBoostedPostStatus.INACTIVE, new GraphQLActor("P1", null));
        // Copies into a HashMap because Map.of is immutable, keeping the entity's fields writable.
        GraphQLEntity event = new GraphQLEntity(new HashMap<Object, Object>(Map.of(GraphQLStory.ID, "E1")));
        event.typeName = "Event";
        TreeJNI link = new TreeJNI(new HashMap<>());
        link.typeName = "EventPromoteActionLink";
        // story.fields is the mutable map filled in post(), so these puts change the same story.
        story.fields.put(GraphQLStory.TARGET_ENTITY, event);
        story.fields.put(GraphQLStory.ACTION_LINKS, ImmutableList.of(link));
        return story;
    }

    private Intent nextStarted() {
        // Each call pops one started Intent, so calls have to match launches in order.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void onlyAnInactivePostWithAnIdCanBeBoosted() {
        assertTrue(controller.canBoostPost(post(GraphQLBoostedPostStatus.INACTIVE, null), "feed"));
        assertFalse(controller.canBoostPost(post(GraphQLBoostedPostStatus.ACTIVE, null), "feed"));
        GraphQLStory noId = post(GraphQLBoostedPostStatus.INACTIVE, null);
        // Removing only the id turns an otherwise boostable inactive post into one that can't be
        // boosted.
        noId.fields.remove(GraphQLStory.ID);
        assertFalse(controller.canBoostPost(noId, "feed"));
    }

    @Test
    public void labelsFollowStatusStoryTypeAndReach() {
        GraphQLStory plain = post(GraphQLBoostedPostStatus.INACTIVE, new GraphQLActor("P1", null));
        // An inactive post is labelled by reach: none gives the default, above zero the reach label.
        assertEquals("string_7f1201bd", app.getString(controller.getStatusResId(plain, GraphQLBoostedPostStatus.INACTIVE, false)));
        // Inner value 12 is the reach; being above zero, it switches to the reach label.
        plain.fields.put(GraphQLStory.INSIGHTS, node(504, node(43, 12)));
        assertEquals("string_7f1201af", app.getString(controller.getStatusResId(plain, GraphQLBoostedPostStatus.INACTIVE, false)));
        // An active promotion reads the status table; events have their own.
        assertEquals("string_7f12034a", app.getString(controller.getStatusResId(plain, GraphQLBoostedPostStatus.ACTIVE, true)));
        assertEquals("string_7f120d5f", app.getString(controller.getStatusResId(eventPromotion(), GraphQLBoostedPostStatus.REJECTED, false)));
        assertEquals("string_7f122490", app.getString(StoryPromotionController.getLabelResId(eventPromotion(), 0)));
        // A job-post attachment changes the label of the plain post.
        plain.fields.put(GraphQLStory.ATTACHMENT, node(GQLTypeModelWTreeNode.POST_ATTACHMENT_TYPE, GraphQLPostAttachmentType.JOB_POST));
        assertEquals("string_7f12034b", app.getString(StoryPromotionController.getLabelResId(plain, 0)));
    }

    @Test
    public void boostPostOpensTheBoostRouteUnderTheWebAddressSetting() {
        // The boost route lists every parameter in name order, empty ones included; only page_id
        // P1, source feed and story_id S1 carry values.
        controller.openBoostPost(post(GraphQLBoostedPostStatus.INACTIVE, new GraphQLActor("P1", null)), app, "feed", 0);
        Intent intent = nextStarted();
        assertEquals("http://localhost/ads_lwi_boost_post?ad_account_id=&boost_id=&coupon_promotion_group_id=&page_id=P1"
                + "&request_data=&scroll_to_section=&source=feed&story_id=S1&tracking_data=", intent.getDataString());

        // An event promotion starts an Intent with extras instead, objective BOOSTED_EVENT and
        // target E1.
        controller.openBoostPost(eventPromotion(), app, "feed", 0);
        intent = nextStarted();
        assertEquals("BOOSTED_EVENT", intent.getStringExtra("objective"));
        assertEquals("E1", intent.getStringExtra("promotion_target_id"));
    }

    @Test
    public void insightsOpenTheModalForAdminsAndBoostInsightsOtherwise() {
        // The two stories differ only in the actor node's value under key 781, which picks the
        // insights modal or the boost-insights screen.
        GraphQLStory story = post(GraphQLBoostedPostStatus.ACTIVE, new GraphQLActor("P1", node(781, true)));
        story.fields.put(GraphQLStory.APP_ATTRIBUTION, node(192, 0));
        controller.openPostInsights(app, story, "feed");
        assertEquals("http://localhost/page_insights_post_insights_modal?postID=S1&pageID=P1&isPMA=true", nextStarted().getDataString());
        // Opening the modal records one exposure on the footer logger.
        assertEquals(1, controller.footerLogger.exposures.size());

        story = post(GraphQLBoostedPostStatus.ACTIVE, new GraphQLActor("P1", node(781, false)));
        controller.openPostInsights(app, story, "feed");
        Intent intent = nextStarted();
        assertEquals("BOOST_POST_INSIGHTS", intent.getStringExtra("objective"));
        assertEquals("BOOSTED_POST", intent.getStringExtra("product"));
        assertEquals("S1", intent.getStringExtra("storyId"));
    }

    @Test
    public void promotionUrlOpensOutsideTheAppWithItsMenuHidden() {
        StoryPromotionController.openPromotionUrl(controller, app, "http://localhost/promote");
        Intent intent = nextStarted();
        assertEquals("http://localhost/promote", intent.getDataString());
        assertTrue(intent.getBooleanExtra("should_hide_menu", false));
    }

    @Test
    public void pageLikeObjectiveNeedsAnActor() {
        // Without an actor there is no page to target, so no Intent is built and null comes back.
        assertNull(StoryPromotionController.getPageLikeObjectiveIntent(controller, app, post(GraphQLBoostedPostStatus.INACTIVE, null)));
        Intent intent = StoryPromotionController.getPageLikeObjectiveIntent(controller, app, post(GraphQLBoostedPostStatus.INACTIVE, new GraphQLActor("P1", null)));
        assertEquals("P1", intent.getStringExtra("page_id"));
    }
}
