/*
 * Loads a canned response for ProfilesListFriendsQuery before each test and opens
 * ProfilesListActivity under Robolectric. It reads the list back through rows(), which shows each
 * section header as "#" plus its text and marks picked profiles with "+". The tests cover
 * returning picked profiles in the full_profiles extra, search keeping picked profiles on top, the
 * picture being cleared when a row view is reused, the selection surviving recreation, and a
 * failed fetch leaving the loading view up. tap() clicks through the list's own adapter views so
 * the activity's item click handling runs.
 */
package com.facebook.profilelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.components.ProfileRow;
import app.components.ProfileView;
import app.components.R;
import app.components.SectionHeaderRow;
import app.components.TitleBarView;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.ipc.model.FacebookProfile;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfilesListActivityTest {
    @Before
    public void friends() {
        // Three friends, two under A and one under B, giving two headers and five rows.
        GraphQLServer.get().load("{\"queries\":{\"ProfilesListFriendsQuery\":[{\"response\":{\"friends\":["
                + "{\"id\":\"1\",\"name\":\"Ann Lee\"},{\"id\":\"2\",\"name\":\"Anton Rye\"},{\"id\":\"3\",\"name\":\"Bob Stone\"}]}}]}}");
    }

    private static ActivityController<ProfilesListActivity> open() {
        ActivityController<ProfilesListActivity> controller = Robolectric.buildActivity(ProfilesListActivity.class).setup();
        // Lets the fetch result posted to the main looper reach the list before any test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** What the list shows: "#X" for a header, a name with "+" when picked. */
    private static List<String> rows(ProfilesListActivity activity) {
        List<String> rows = new ArrayList<>();
        for (Object row : activity.fragment.adapter.rows) {
            if (row instanceof SectionHeaderRow) {
                // The header text is read from a view the row creates and binds, so the check
                // covers what the row actually displays.
                View view = ((SectionHeaderRow) row).createView();
                ((SectionHeaderRow) row).bindView(view);
                rows.add("#" + ((TextView) view).getText());
            } else {
                FacebookProfile profile = ((ProfileRow) row).profile;
                // The "+" depends on selectedProfiles.contains, so FacebookProfile equality
                // decides which rows count as picked.
                rows.add(profile.mDisplayName + (activity.fragment.adapter.selectedProfiles.contains(profile) ? "+" : ""));
            }
        }
        return rows;
    }

    private static void tap(ProfilesListActivity activity, int position) {
        ListView list = activity.fragment.listView;
        // performItemClick needs a view for the position, so one is built from the adapter; 0 is
        // passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    @Test
    public void pickedProfilesComeBackUnderFullProfilesWhenDone() {
        ProfilesListActivity activity = open().get();
        assertEquals(List.of("#A", "Ann Lee", "Anton Rye", "#B", "Bob Stone"), rows(activity));
        // Position 4 is the only B friend: header A at 0, two A rows, header B at 3, then this
        // row.
        tap(activity, 4);
        TitleBarView titleBar = activity.findViewById(R.id.profiles_list_title_bar);
        assertEquals("string_7f120bda", titleBar.actionButton.getText().toString());
        // After a pick the action button is enabled.
        assertTrue(titleBar.actionButton.isEnabled());
        titleBar.actionButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<FacebookProfile> picked = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("full_profiles");
        assertEquals("Bob Stone", picked.get(0).mDisplayName);
        // Exactly one profile comes back: the one tapped.
        assertEquals(1, picked.size());
    }

    @Test
    public void searchingKeepsThePickedFirstAndBackReturnsNothing() {
        ProfilesListActivity activity = open().get();
        tap(activity, 4);
        // "an" leaves the two A friends; the picked B friend, though it does not match, is listed
        // first above the headers.
        activity.fragment.searchBox.setText("an");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Bob Stone+", "#A", "Ann Lee", "Anton Rye"), rows(activity));
        assertEquals(View.VISIBLE, activity.fragment.clearButton.getVisibility());

        activity.fragment.searchBox.setText("zz");
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = activity.findViewById(R.id.profiles_list_status);
        assertEquals("No one matches", status.getText().toString());
        // With no match the status text changes, and only the picked row remains.
        assertEquals(List.of("Bob Stone+"), rows(activity));

        ((TitleBarView) activity.findViewById(R.id.profiles_list_title_bar)).navigationButton.performClick();
        // Leaving by the title bar's navigation button finishes with RESULT_CANCELED, returning no
        // profiles.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRecycledRowOfSomeoneWithoutAPictureShowsNoOtherPicture() {
        // Only the first friend has a picture URL; the second has none.
        GraphQLServer.get().load("{\"queries\":{\"ProfilesListFriendsQuery\":[{\"response\":{\"friends\":["
                + "{\"id\":\"1\",\"name\":\"Ann Lee\",\"profile_picture\":\"https://x/ann.jpg\"},{\"id\":\"2\",\"name\":\"Anton Rye\"}]}}]}}");
        ListView list = open().get().fragment.listView;
        // Position 1 is the first friend, right after header A at 0.
        ProfileView row = (ProfileView) list.getAdapter().getView(1, null, list);
        assertEquals(Uri.parse("https://x/ann.jpg"), row.pictureView.getController().imageUri);
        // Binding position 2 into the same view must clear the URL left over from position 1.
        list.getAdapter().getView(2, row, list);
        assertNull(row.pictureView.getController().imageUri);
    }

    @Test
    public void theSelectionSurvivesRecreation() {
        ActivityController<ProfilesListActivity> controller = open();
        // Picks the friend at position 1 before recreation.
        tap(controller.get(), 1);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the pick is still marked and listed first, above the headers.
        assertEquals(List.of("Ann Lee+", "#A", "Anton Rye", "#B", "Bob Stone"), rows(controller.get()));
    }

    @Test
    public void aFailedFetchKeepsTheLoadingView() {
        GraphQLServer.get().load("{\"queries\":{\"ProfilesListFriendsQuery\":[{\"error\":{\"code\":1,\"message\":\"down\"}}]}}");
        // Unlike open(), this build passes a session_id extra.
        ProfilesListActivity activity = Robolectric.buildActivity(ProfilesListActivity.class,
                new Intent().putExtra("session_id", "s1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed fetch adds no rows, not even headers.
        assertEquals(List.of(), rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.profiles_list_loading).getVisibility());
    }
}
