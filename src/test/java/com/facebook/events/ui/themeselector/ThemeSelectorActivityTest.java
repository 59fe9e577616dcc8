/*
 * Checks the event theme picker. It fetches the event's theme categories from a canned GraphQL
 * server, lists each category name followed by its themes, and returns the clicked theme's id. A
 * failed fetch shows the empty text. Destroying the activity empties the rows it built and marks
 * it destroyed. open() returns the controller so a test can drive the later lifecycle steps
 * itself.
 */
package com.facebook.events.ui.themeselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.components.StringConstants4;

import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemeSelectorActivityTest {

    private static ActivityController<ThemeSelectorActivity> open() {
        // The event id e1 goes under an extra key taken from a string constant; the first test's
        // fixture answers only for that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeSelectorActivity.class)
                .putExtra(StringConstants4.$const$string(600), "e1");
        ActivityController<ThemeSelectorActivity> controller = Robolectric.buildActivity(ThemeSelectorActivity.class, intent).setup();
        // Idling runs the fetch result posted to the main looper, so the adapter is filled before
        // open() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void listsTheEventsThemeCategoriesAndReturnsThePickedTheme() {
        // Answers only when event_id is e1 and source is 1, with one category holding two themes.
        GraphQLServer.get().load("{\"queries\":{\"FetchThemeCategoriesForEvent\":[{\"variables\":{\"event_id\":\"e1\",\"source\":1},"
                + "\"response\":{\"event_theme_categories\":[{\"name\":\"Party\",\"themes\":["
                + "{\"id\":\"t1\",\"name\":\"Balloons\",\"image_uri\":\"http://x/1\"},{\"id\":\"t2\",\"name\":\"Confetti\",\"image_uri\":\"http://x/2\"}]}]}}]}}");
        ThemeSelectorActivity activity = open().get();
        // Three items: the category name "Party" at 0, then Balloons at 1 and Confetti at 2.
        assertEquals(3, activity.themeAdapter.getCount());
        assertEquals("Party", activity.themeAdapter.getItem(0));

        // Position 2 is Confetti; its row holds the clickable theme text as its first child.
        ViewGroup row = (ViewGroup) activity.themeAdapter.getView(2, null, activity.themeListView);
        TextView theme = (TextView) row.getChildAt(0);
        assertEquals("Confetti", theme.getText().toString());
        theme.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("t2", shadowOf(activity).getResultIntent().getStringExtra("theme_id"));
    }

    @Test
    public void failedFetchShowsEmptyViewAndClosingDetachesThemeRows() {
        // A server with no queries has no answer for the fetch, which the activity handles as a
        // failure.
        GraphQLServer.get().load("{\"queries\":{}}");
        ThemeSelectorActivity failed = open().get();
        assertEquals(View.VISIBLE, failed.findViewById(R.id.theme_selector_empty_text).getVisibility());

        GraphQLServer.get().load("{\"queries\":{\"FetchThemeCategoriesForEvent\":[{\"response\":{\"event_theme_categories\":["
                + "{\"name\":\"Party\",\"themes\":[{\"id\":\"t1\",\"name\":\"Balloons\"}]}]}}]}}");
        ActivityController<ThemeSelectorActivity> controller = open();
        ThemeSelectorActivity activity = controller.get();
        ViewGroup row = (ViewGroup) activity.themeAdapter.getView(1, null, activity.themeListView);
        // Destroying the activity has to detach theme views from rows the adapter already handed
        // out, so the row kept from before ends up empty.
        controller.pause().stop().destroy();
        assertEquals(0, row.getChildCount());
        assertTrue(activity.isDestroyed);
    }
}
