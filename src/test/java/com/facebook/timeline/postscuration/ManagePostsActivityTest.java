/*
 * Tests the manage-posts screen against a GraphQL server loaded with fixtures. Each test serves
 * the same two posts, p1 and p2, plus a chosen answer to HidePostsFromProfileMutation. Selecting a
 * post enables the hide button in the action bar, and a successful hide finishes with RESULT_OK,
 * also when the fragment is already present at creation. A refusal shows a toast and the screen
 * stays open, and the up button then finishes with RESULT_CANCELED.
 */
package com.facebook.timeline.postscuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import app.components.ActionBar;
import app.components.ManagePostsFragment;
import app.components.R;

import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManagePostsActivityTest {
    /**
     * Query fixture shared by all tests: two posts, so the list adapter holds two rows, in the
     * order p1, p2.
     */
    private static final String POSTS = "\"ManagePostsQuery\":[{\"response\":{\"posts\":[{\"id\":\"p1\",\"message\":\"Hello\"},{\"id\":\"p2\",\"message\":\"Bye\"}]}}]";

    /**
     * Loads the posts query together with the given mutation entries as one fixture, then sets up
     * the activity and drains the main looper so the query's answer has reached the list.
     */
    private static ManagePostsActivity open(String mutations) {
        GraphQLServer.get().load("{\"queries\":{" + POSTS + "},\"mutations\":{" + mutations + "}}");
        ManagePostsActivity activity = Robolectric.buildActivity(ManagePostsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Button hideButton(ManagePostsActivity activity) {
        // The hide button is the first child of the ActionBar's button container; the tests take
        // the title and the up button from the same ActionBar.
        return (Button) ((ActionBar) activity.findViewById(R.id.location_upsell_hidden_view)).buttonContainer.getChildAt(0);
    }

    @Test
    public void hidingTheSelectedPostsEndsWithOk() {
        // The mutation entry is keyed to post_ids [p2], which is the row at index 1 clicked below.
        ManagePostsActivity activity = open("\"HidePostsFromProfileMutation\":[{\"variables\":{\"post_ids\":[\"p2\"]},\"response\":{}}]");
        ListView posts = activity.findViewById(R.id.manage_posts_list);
        assertEquals(2, posts.getAdapter().getCount());
        // With nothing selected, the hide button starts disabled.
        assertFalse(hideButton(activity).isEnabled());

        shadowOf(posts).performItemClick(1);
        assertTrue(hideButton(activity).isEnabled());
        assertEquals("string_7f122cb5 1", ((ActionBar) activity.findViewById(R.id.location_upsell_hidden_view)).titleView.getText().toString());
        hideButton(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRestoredFragmentStillEndsWithOk() {
        GraphQLServer.get().load("{\"queries\":{" + POSTS + "},\"mutations\":{\"HidePostsFromProfileMutation\":[{\"response\":{}}]}}");
        ActivityController<ManagePostsActivity> controller = Robolectric.buildActivity(ManagePostsActivity.class);
        // Stands for the fragment that the fragment manager restores when the activity is recreated.
        controller.get().BML().beginTransaction().add(R.id.manage_posts_fragment_container, new ManagePostsFragment()).commit();
        ManagePostsActivity activity = controller.setup(new Bundle()).get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) activity.findViewById(R.id.manage_posts_list)).performItemClick(0);
        hideButton(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRefusalStaysOnTheScreenAndCancelEndsWithoutOk() {
        // Error answer with code 2; the screen is expected to show a generic toast, not the
        // server's message no.
        ManagePostsActivity activity = open("\"HidePostsFromProfileMutation\":[{\"error\":{\"code\":2,\"message\":\"no\"}}]");
        ListView posts = activity.findViewById(R.id.manage_posts_list);
        shadowOf(posts).performItemClick(0);
        hideButton(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast());

        ((ActionBar) activity.findViewById(R.id.location_upsell_hidden_view)).upButton.performClick();
        // Up finishes the screen with RESULT_CANCELED, not the RESULT_OK that a hide gives.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
