/*
 * Starts the details step in FragmentHostActivity with page and category extras and a loaded
 * GraphQL server, then types into the form and presses next. Category 1006 shows the address form,
 * where a city must be picked from the offered options before the step moves on. Category 3 shows
 * the website form, which sends the website mutation. A successful save moves on to
 * PageCreationFragment, while a failed one stays on the details step with next enabled.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The details step (id 617): the address form for categories 1006 and 2500, the website form for
 * the others, each saved to the page before the page creation screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class PageCreationDetailsTest {
    private static FragmentHostActivity open(String superCategory, String mutations) {
        // Each run answers the city query with one city, Springfield with id c7. The mutations
        // passed in are the only ones the server answers.
        GraphQLServer.get().load("{\"queries\":{\"GraphQlQueryString_712\":[{\"variables\":{\"72\":5},"
                + "\"response\":{\"cities\":[{\"id\":\"c7\",\"name\":\"Springfield\"}]}}]},\"mutations\":{" + mutations + "}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 617)
                .putExtra("page_id", "555")
                .putExtra("super_category_id", superCategory)
                .putExtra("sub_category_id", "7");
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Idling lets work posted during setup finish before the form is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(FragmentHostActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Each edit is followed by an idle, so work posted in response to the text has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void next(FragmentHostActivity activity) {
        activity.findViewById(R.id.page_creation_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment current(FragmentHostActivity activity) {
        // The shown step is the fragment in the content container, which next replaces on success.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void addressFormNeedsACityThenSendsTheAddressFromTheCitySearch() {
        ((GatekeeperStore2) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(9875)).set(283403417029158L, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.8);
        here.setLongitude(-89.6);
        // A current timestamp makes the simulated fix a fresh location. The fix, the granted
        // permissions and the gatekeeper set above are all in place before the step opens.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        FragmentHostActivity activity = open("1006", "\"PageAddressUpdate\":[{\"variables\":{\"input\":{\"156\":\"555\",\"street\":\"1 Main St\",\"city_id\":\"c7\",\"zipcode\":\"62701\",\"164\":\"\"}},\"response\":{}}]");
        // Category 1006 hides the website field.
        assertEquals(View.GONE, activity.findViewById(R.id.page_details_website).getVisibility());

        type(activity, R.id.page_details_postal_code, "62701");
        type(activity, R.id.page_details_street, "1 Main St");
        // Pressing next with a postal code and street but no city shows the error and the city
        // options instead of moving on.
        next(activity);
        TextView error = activity.findViewById(R.id.page_details_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("string_7f12033e", error.getText().toString());

        ViewGroup options = activity.findViewById(R.id.page_details_options);
        assertEquals(View.VISIBLE, options.getVisibility());
        TextView springfield = (TextView) options.getChildAt(0);
        assertEquals("Springfield", springfield.getText().toString());
        // Picking a city fills the second address line with its name. The second next then
        // succeeds, and the new step's draft, found through its uuid argument, holds the city id.
        springfield.performClick();
        assertEquals("Springfield", ((TextView) activity.findViewById(R.id.page_details_address_line2)).getText().toString());
        next(activity);
        assertTrue(current(activity) instanceof PageCreationFragment);
        assertEquals("c7", PageDataStore.get(null).getDraft(current(activity).getArguments().getString("page_creation_fragment_uuid")).cityId);
    }

    @Test
    public void websiteFormSendsTheWebsiteAndAFailedSaveStaysWithNextEnabled() {
        // Category 3 shows the website form, and the server answers only the website given in this
        // mutation.
        FragmentHostActivity activity = open("3", "\"UpdatePageWebsite\":[{\"variables\":{\"input\":{\"156\":\"555\",\"website\":\"cafe.example\"}},\"response\":{}}]");
        assertEquals(View.GONE, activity.findViewById(R.id.page_details_street).getVisibility());
        type(activity, R.id.page_details_website, "wrong.example");
        // A differing website is expected to fail: the step stays, a toast appears and next is
        // enabled again for a retry.
        next(activity);
        assertTrue(current(activity) instanceof com.facebook.pages.common.pagecreation.PageCreationDetailsFragment);
        assertEquals("string_7f121e17", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.page_creation_next_button).isEnabled());

        type(activity, R.id.page_details_website, "cafe.example");
        next(activity);
        assertTrue(current(activity) instanceof PageCreationFragment);
        TitleBarView bar = (TitleBarView) activity.getService(TitleBarController.class);
        // Pressing the title bar's action button hides it, and pressing back shows it again.
        bar.actionButton.performClick();
        assertEquals(View.GONE, bar.actionButton.getVisibility());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.actionButton.getVisibility());
    }
}
