/*
 * Drives the map tab fragment under Robolectric, against places loaded into GraphQLServer from
 * map.json. open hosts the fragment with an entry_point extra and idles the main looper, so the
 * first area search and clustering have run. pin finds a marker by place name through markerData,
 * and texts reads each card's question in a card layout. The tests follow clustering and zoom,
 * tapping a pin or a cluster, answering a question, hiding an answered place, the search-this-area
 * button with its retry snackbar, and moving a place. The entry point and a stored flag change
 * which place is picked next.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphql.server.GraphQLServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The map tab (GraphEditorMapFragment) hosted by its class, on the places of
 * src/test/resources/crowdsourcing/map.json: Corner Cafe and Book Shop lie close together, Bakery
 * apart.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {
    @Before
    public void loadData() throws Exception {
        // The data must be loaded before any fragment is opened, since opening runs the first
        // search.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/crowdsourcing/map.json"))));
        Start.hostFragmentClass(GraphEditorMapFragment.class.getName());
    }

    private static GraphEditorMapFragment open(String entryPoint) {
        GraphEditorMapFragment fragment = (GraphEditorMapFragment) PagesFaqTest.fragment(PagesFaqTest.host(PagesFaqTest.intent().putExtra("entry_point", entryPoint)));
        // Idling runs the posted search and clustering, so the markers are in place when open
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Scans every marker and compares the place name of its MarkerEntry. It returns null when no
     * marker has that name, which the fade-out test relies on.
     */
    private static MapMarker pin(CrowdsourcingMapView view, String name) {
        for (Object marker : view.markerData.keySet()) {
            if (name.equals(MapQuestionsMapper.placeName((MarkerEntry) view.markerData.get(marker)))) {
                return (MapMarker) marker;
            }
        }
        return null;
    }

    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each card child is a CardContainerView whose content frame's first child is a
            // DefaultContentView holding the question.
            texts.add(((DefaultContentView) ((CardContainerView) group.getChildAt(i)).contentFrame.getChildAt(0)).questionView.getText().toString());
        }
        return texts;
    }

    @Test
    public void openingSearchesTheAreaAndClustersNearbyPlaces() {
        CrowdsourcingMapView view = open("bookmark").mapView;
        assertEquals(3, view.markerData.size());
        // Corner Cafe and Book Shop share one cluster of two, and Bakery sits alone.
        assertEquals(2, view.clusterManager.clusterOf(pin(view, "Corner Cafe")).size);
        assertSame(view.clusterManager.clusterOf(pin(view, "Corner Cafe")), view.clusterManager.clusterOf(pin(view, "Book Shop")));
        assertEquals(1, view.clusterManager.clusterOf(pin(view, "Bakery")).size);
        // At the opening zoom selectedItems holds one entry; after zooming in it holds three (next
        // test).
        assertEquals(1, view.clusterManager.selectedItems.size());
        assertEquals(View.VISIBLE, view.recenterButton.getVisibility());
        assertFalse(view.progressIndicator.isShowing());
    }

    @Test
    public void zoomingInSplitsTheCluster() {
        CrowdsourcingMapView view = open("bookmark").mapView;
        // At zoom 21 the camera is close enough that no two places share a cluster. updateClusters
        // reclusters the current markers for the new camera.
        view.mapDelegate.map.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(0.001D, 0.001D), 21F));
        CrowdsourcingMapView.updateClusters(view, view.markerData.keySet());
        assertEquals(1, view.clusterManager.clusterOf(pin(view, "Corner Cafe")).size);
        assertEquals(3, view.clusterManager.selectedItems.size());
    }

    @Test
    public void tappingAPinZoomsToItAndShowsItsQuestions() throws Exception {
        GraphEditorMapFragment fragment = open("bookmark");
        CrowdsourcingMapView view = fragment.mapView;
        MapMarker bakery = pin(view, "Bakery");
        bakery.handleTap();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(bakery, view.selectedPin);
        // After the tap, the camera fields read here become zoom 18 and the tapped pin's position.
        assertEquals(18F, view.mapDelegate.getCameraPosition().A02, 0F);
        assertEquals(bakery.getPosition(), view.mapDelegate.getCameraPosition().A03);
        assertEquals(List.of("Does Bakery sell bread?"), texts(fragment.mapContainerView.cardsLayout));
        assertEquals("Bakery", fragment.mapContainerView.detailsView.getText().toString());
        // The card's option answers the question.
        ((FooterButton) ((CardContainerView) fragment.mapContainerView.cardsLayout.getChildAt(0)).footers.getChildAt(0)).button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reading PlaceQuestionAnswers back from the server shows the answered question id q4.
        assertEquals("q4", ((Map) GraphQLServer.get().request("PlaceQuestionAnswers", Collections.emptyMap())).get("question"));
    }

    @Test
    public void tappingAClusterListsItsPlacesToPickFrom() {
        GraphEditorMapFragment fragment = open("bookmark");
        CrowdsourcingMapView view = fragment.mapView;
        pin(view, "Corner Cafe").handleTap();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a clustered pin selects no pin and instead opens a dialog listing the cluster's
        // places.
        assertNull(view.selectedPin);
        ViewGroup list = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        List<View> rows = new ArrayList<>();
        // findViewsWithText takes an ArrayList<View>, so the List-typed rows is cast through the
        // raw type.
        list.findViewsWithText((ArrayList<View>) (ArrayList) rows, "Book Shop", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(pin(view, "Book Shop"), view.selectedPin);
        assertEquals(List.of("Is Book Shop still at this spot?"), texts(fragment.mapContainerView.cardsLayout));
        // Picking a row selects that place's pin, shows its question and closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAnsweredPlaceFadesOutAndTheNearestIsPickedNext() {
        GraphEditorMapFragment fragment = open("bookmark");
        CrowdsourcingMapView view = fragment.mapView;
        pin(view, "Bakery").handleTap();
        shadowOf(Looper.getMainLooper()).idle();
        // The selected pin's entry is marked HIDDEN, and three seconds of idling let the fade
        // finish and the marker be removed.
        fragment.updateMarkerIcon(StateConstants.HIDDEN, (MarkerEntry) view.markerData.get(view.selectedPin));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(pin(view, "Bakery"));
        assertEquals(2, view.markerData.size());
        // With the "bookmark" entry point another remaining pin is selected and selection stays
        // enabled.
        assertTrue(view.selectedPin != null && view.selectionEnabled);
    }

    @Test
    public void theCurationAppPicksNoPlaceAfterOneIsAnswered() {
        GraphEditorMapFragment fragment = open("ANDROID_PLACE_CURATION_APP");
        CrowdsourcingMapView view = fragment.mapView;
        pin(view, "Bakery").handleTap();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.updateMarkerIcon(StateConstants.HIDDEN, (MarkerEntry) view.markerData.get(view.selectedPin));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With this entry point no pin is picked after the answer, and the recenter button shows a
        // different resource text.
        assertNull(view.selectedPin);
        assertEquals("string_7f122305", view.recenterButton.getText().toString());
    }

    @Test
    public void configPicksTheNearestPlaceAfterASearch() {
        ((GatekeeperStore2) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(9875)).set(284558763560999L, true);
        // The flag is set before opening, so the first search already selects the nearest place,
        // Corner Cafe, and the recenter button is hidden.
        CrowdsourcingMapView view = open("bookmark").mapView;
        assertSame(pin(view, "Corner Cafe"), view.selectedPin);
        assertEquals(View.GONE, view.recenterButton.getVisibility());
    }

    @Test
    public void searchThisAreaReloadsAndACrowdedAreaOffersToZoomIn() {
        GraphEditorMapFragment fragment = open("bookmark");
        CrowdsourcingMapView view = fragment.mapView;
        // Switching entryPoint before the click changes what the reload yields here: no markers
        // and a retry snackbar.
        fragment.entryPoint = "crowded";
        view.recenterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.markerData.size());
        assertEquals(View.VISIBLE, view.recenterButton.getVisibility());
        View retry = view.snackbar.view;
        assertTrue(retry.isShown());
        // Switching back before tapping retry makes the reload return the three places, after the
        // camera zooms to 16.
        fragment.entryPoint = "bookmark";
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(16F, view.mapDelegate.getCameraPosition().A02, 0F);
        assertEquals(3, view.markerData.size());
    }

    @Test
    public void aSnackbarWithAPositiveDurationLeavesAfterIt() {
        CrowdsourcingMapView view = open("bookmark").mapView;
        // A 1500 ms duration: the bar is still shown at 1000 ms and detached from its parent by
        // 1600 ms.
        Snackbar bar = view.dispatcher.make(new RetryView(view.getContext()), 1500);
        bar.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(bar.view.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(bar.view.getParent());
    }

    @Test
    public void aMovedPlaceMovesItsPinAndLogsBothSpots() {
        GraphEditorMapFragment fragment = open("bookmark");
        CrowdsourcingMapView view = fragment.mapView;
        MapMarker bakery = pin(view, "Bakery");
        bakery.handleTap();
        shadowOf(Looper.getMainLooper()).idle();
        LatLng moved = new LatLng(-0.0045D, -0.0042D);
        // Request code 1 with RESULT_OK. The extras carry the place id "p3", the old position and
        // the new one, under the keys the fragment reads.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent()
                .putExtra(ExtraObjectsMethodsForWeb.$const$string(4), "p3")
                .putExtra(StringConstants.getConstString(10), bakery.getPosition())
                .putExtra(ExtraObjectsMethodsForWeb.$const$string(100), moved));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(moved, bakery.getPosition());
        assertEquals(moved, ((MarkerEntry) view.markerData.get(bakery)).position);
        List<ShadowLog.LogItem> locations = ShadowLog.getLogsForTag("crowdsourcing");
        // Two lines are logged under the "crowdsourcing" tag, and the second carries the new
        // coordinates with "repositioned".
        assertEquals(2, locations.size());
        assertTrue(locations.get(1).msg.contains("-0.0045,-0.0042 repositioned"));
    }
}
