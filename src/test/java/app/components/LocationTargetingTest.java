/*
 * Drives the location picker fragment under Robolectric, against search answers loaded into
 * GraphQLServer from a JSON file. Each test opens the fragment through PagesFaqTest's host helpers
 * after loadData has registered the fragment class. A typed query is awaited by polling the
 * adapter's filter state while idling the main looper. place builds GeoLocation picks from a field
 * map, which lets tests cover region and city overlap, defaults standing in for an empty pick, and
 * GeoTargetGroups without any search.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.facebook.graphql.server.GraphQLServer;
import com.google.common.collect.ImmutableList;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The ad location picker (LocationTargetingFragment) hosted by its class, on the search answers of
 * src/test/resources/boost/locations.json, and the geo-targeting groups.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTargetingTest {
    @Before
    public void loadData() throws Exception {
        // The answers are loaded before the fragment class is registered, so every fragment a test
        // opens searches against them.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/boost/locations.json"))));
        Start.hostFragmentClass(LocationTargetingFragment.class.getName());
    }

    /**
     * The map keys are the field ids GeoLocation reads. The display label is the name with the
     * country in parentheses, e.g. "Illinois (US)", which is what the selected tokens show. The
     * type is stored as the enum's name.
     */
    static GeoLocation place(String key, String name, String country, String regionKey, GraphQLAdGeoLocationType type) {
        Map<Object, Object> fields = new HashMap<>();
        fields.put(106079, key);
        fields.put(3373707, name);
        fields.put(1615086568, name + " (" + country + ")");
        fields.put(1481071862, country);
        fields.put(-1990174060, regionKey);
        fields.put(-1796591228, type.name());
        return new GeoLocation(fields);
    }

    private static LocationTargetingFragment open(Intent intent) {
        return (LocationTargetingFragment) PagesFaqTest.fragment(PagesFaqTest.host(intent));
    }

    /**
     * Each token is cast to FriendToken; any other token type would throw ClassCastException.
     */
    private static List<String> labels(List tokens) {
        List<String> labels = new ArrayList<>();
        for (Object token : tokens) {
            labels.add(((FriendToken) token).getLabel());
        }
        return labels;
    }

    /** Types a query and waits until its search and the list's own filter have both answered. */
    private static void type(LocationTargetingFragment fragment, String query) throws InterruptedException {
        // The appended text starts the search. The loop idles the main looper every 10 ms while
        // the filter reports ACTIVE, for at most 500 rounds (about 5 seconds). A last idle runs
        // whatever was posted after the filter settled.
        fragment.searchInput.append(query);
        for (int i = 0; i < 500 && fragment.adapter.getFilter().getState() == Constants2.ACTIVE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedQuerySearchesAndGroupsPlacesByType() throws Exception {
        LocationTargetingFragment fragment = open(PagesFaqTest.intent());
        type(fragment, "Spring");
        List<TokenSection> sections = fragment.adapter.sections;
        // With the gate off: countries, regions, cities; the country group is left out and the
        // cities are sorted by label.
        assertEquals(3, sections.size());
        // The section titles are resource names rendered as strings, in the order countries,
        // regions, cities.
        assertEquals(Arrays.asList("string_7f120353", "string_7f120358", "string_7f120352"),
                Arrays.asList(sections.get(0).title, sections.get(1).title, sections.get(2).title));
        // No country matches "Spring", so the first section is present but empty.
        assertEquals(Arrays.asList(), labels(sections.get(0).tokens));
        assertEquals(Arrays.asList("Spring Region"), labels(sections.get(1).tokens));
        assertEquals(Arrays.asList("Palm Springs, California", "Springfield, Illinois"), labels(sections.get(2).tokens));
        // The loading view is hidden again once the results are in.
        assertEquals(View.INVISIBLE, fragment.loadingView.getVisibility());
    }

    @Test
    public void failedSearchShowsTheErrorAndKeepsTheSections() throws Exception {
        LocationTargetingFragment fragment = open(PagesFaqTest.intent());
        List before = fragment.adapter.sections;
        // The view is made visible first, so the check below shows that onFailure is what hides
        // it.
        fragment.loadingView.setVisibility(View.VISIBLE);
        // The callback is called directly with an exception, without going through the server.
        new SearchResultCallback(fragment).onFailure(new Exception("search failed"));
        assertEquals("string_7f121427", fragment.statusText.getText().toString());
        assertEquals(View.INVISIBLE, fragment.loadingView.getVisibility());
        // Identity comparison: a failure keeps the very same sections list object rather than
        // replacing or clearing it.
        assertTrue(before == fragment.adapter.sections);
    }

    @Test
    public void overlappingPickAsksAndConfirmingReplacesTheOldPicks() throws Exception {
        GeoLocation illinois = place("r1", "Illinois", "US", null, GraphQLAdGeoLocationType.REGION);
        GeoLocation paris = place("c7", "Paris", "FR", "r7", GraphQLAdGeoLocationType.CITY);
        LocationTargetingFragment fragment = open(PagesFaqTest.intent()
                .putExtra("initialData", new ArrayList<>(Arrays.asList(illinois))));
        assertEquals(Arrays.asList("Illinois (US)"), labels(fragment.getSelectedTokens()));

        // Another country: added at once.
        fragment.selectItem(new LocationItem(paris));
        assertEquals(Arrays.asList("Illinois (US)", "Paris (FR)"), labels(fragment.getSelectedTokens()));

        // A city of the picked region: a dialog names the region, nothing changes until confirmed.
        fragment.selectItem(new LocationItem(place("c1", "Springfield", "US", "r1", GraphQLAdGeoLocationType.CITY)));
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The message joins a resource string, the label of the region already picked and the
        // label of the new city.
        assertEquals("string_7f120355 Illinois (US) Springfield (US)", dialog.getMessage().toString());
        assertEquals(2, fragment.getSelectedTokens().size());
        // Confirming and then idling runs the posted change: the Illinois pick is removed and
        // Springfield is appended after Paris.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Paris (FR)", "Springfield (US)"), labels(fragment.getSelectedTokens()));
        // getSelectedData keeps the same order as the tokens, so index 1 is the new city with key
        // c1.
        assertEquals("c1", ((GeoLocation) fragment.getSelectedData().get(1)).getStringValue(106079));

        // Picking an equal item again is ignored.
        fragment.selectItem(new LocationItem(place("c7", "Paris", "FR", "r7", GraphQLAdGeoLocationType.CITY)));
        // The repeat is a new GeoLocation object, so matching picks is not done by object
        // identity.
        assertEquals(2, fragment.getSelectedTokens().size());
    }

    @Test
    public void defaultsStandInForAnEmptyPick() throws Exception {
        GeoLocation germany = place("de", "Germany", "DE", null, GraphQLAdGeoLocationType.COUNTRY);
        LocationTargetingFragment fragment = open(PagesFaqTest.intent()
                .putExtra("defaultLocations", new ArrayList<>(Arrays.asList(germany))));
        // The status line shows the defaults once the query is (re)set empty.
        fragment.searchInput.setText("");
        // With no pick, the status line shows a resource string followed by the default's name,
        // and getSelectedData returns the defaults.
        assertEquals("string_7f120354 Germany", fragment.statusText.getText().toString());
        assertEquals(Arrays.asList(germany), fragment.getSelectedData());

        LocationTargetingFragment plain = open(PagesFaqTest.intent());
        // Without defaults or picks, getSelectedData returns null, not an empty list, and the
        // status line stays empty.
        assertNull(plain.getSelectedData());
        plain.searchInput.setText("");
        assertEquals("", plain.statusText.getText().toString());
    }

    @Test
    public void geoTargetGroupsSplitPlacesByType() {
        GeoTargetGroups groups = new GeoTargetGroups(ImmutableList.of(
                place("de", "Germany", "DE", null, GraphQLAdGeoLocationType.COUNTRY),
                place("r1", "Illinois", "US", null, GraphQLAdGeoLocationType.REGION),
                place("c1", "Springfield", "US", "r1", GraphQLAdGeoLocationType.CITY),
                place("g1", "Europe", "EU", null, GraphQLAdGeoLocationType.COUNTRY_GROUP)));
        // The country contributes only its country code "DE" to stringKeys.
        assertEquals(ImmutableList.of("DE"), groups.stringKeys);
        assertEquals("r1", ((GeoItem) groups.regionItems.get(0)).key);
        // The city lands in countryItems and the region in regionItems, whatever those names
        // suggest.
        assertEquals("c1", ((GeoItem) groups.countryItems.get(0)).key);
        // An empty input leaves regionItems null rather than an empty list.
        assertNull(new GeoTargetGroups(ImmutableList.of()).regionItems);
        try {
            // A place with an empty key is refused with IllegalArgumentException.
            new GeoTargetGroups(ImmutableList.of(place("", "Nowhere", "US", null, GraphQLAdGeoLocationType.CITY)));
            fail("an empty key is refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
