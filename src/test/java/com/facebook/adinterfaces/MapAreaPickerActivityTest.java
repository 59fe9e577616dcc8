/*
 * Checks, under Robolectric, how the map-area picker screen ends. The done button finishes it with
 * RESULT_OK and an Intent holding the map camera's centre and zoom. Back and cancel finish it with
 * RESULT_CANCELED. A third test calls two promotion-info listeners directly to show and hide the
 * screen's error text. Each test builds its own activity through open(), so no state carries
 * between them.
 */
package com.facebook.adinterfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.components.CameraUpdates;
import app.components.MapAreaResultListenerA;
import app.components.MapAreaResultListenerB;
import app.components.R;

/** The ad map-area picker: done hands back the area the map shows, back and cancel leave. */
@RunWith(RobolectricTestRunner.class)
public class MapAreaPickerActivityTest {
    /**
     * Runs the activity through create, start and resume (setup), so its views and map component
     * exist before a test clicks anything.
     */
    private static MapAreaPickerActivity open() {
        return Robolectric.buildActivity(MapAreaPickerActivity.class).setup().get();
    }

    @Test
    public void doneReturnsTheCentreAndZoomTheMapShows() {
        MapAreaPickerActivity activity = open();
        // Moving the camera through the map's delegate sets the position the done button reads
        // back: here centre 48.85, 2.35 at zoom 11.
        activity.mapComponent.delegate.map.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(48.85, 2.35), 11F));
        activity.findViewById(R.id.map_area_done).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(new LatLng(48.85, 2.35), result.getParcelableExtra("center"));
        // The zero delta demands the exact float; the 0F default would only come back if the zoom
        // extra were absent.
        assertEquals(11F, result.getFloatExtra("zoom", 0F), 0F);
    }

    @Test
    public void backAndCancelLeaveWithoutAnArea() {
        // Each button gets a newly built activity, because the first click already finishes the
        // one it is pressed on.
        for (int button : new int[] {R.id.map_area_back, R.id.map_area_cancel}) {
            MapAreaPickerActivity activity = open();
            activity.findViewById(button).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void missingPromotionInfoShowsEachListenersMessageAndLoadedInfoHidesIt() {
        MapAreaPickerActivity activity = open();
        // A null promotion info is the failure case. Each listener class sets its own message, so
        // the text is checked after A and again after B's call replaces it.
        new MapAreaResultListenerA(activity).onPromotionInfoLoaded(null);
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals(activity.getString(2131886545), activity.errorView.getText().toString());
        new MapAreaResultListenerB(activity).onPromotionInfoLoaded(null);
        assertEquals(activity.getString(2131886476), activity.errorView.getText().toString());
        // A model built from an empty map counts as loaded info and hides the error view again.
        new MapAreaResultListenerA(activity).onPromotionInfoLoaded(new GSTModelShape1S0000000(Map.of()));
        assertEquals(View.GONE, activity.errorView.getVisibility());
    }
}
