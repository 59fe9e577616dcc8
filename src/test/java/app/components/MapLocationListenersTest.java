/*
 * Checks two adapters that forward a chosen location to a single listener, and the map-load
 * failure listener. The Mapbox adapter converts the SDK's LatLng into the app's LatLng; the
 * app-map adapter passes its point through unchanged. A failed load records a fixed failure reason
 * whatever message it is given.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.android.maps.model.LatLng;
import com.facebook.maps.ttrc.FbMapboxTTRC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The map location listeners hand picked spots on; a failed Mapbox load ends its render tracking. */
@RunWith(RobolectricTestRunner.class)
public class MapLocationListenersTest {
    @Test
    public void mapboxAndAppMapPicksReachTheListenerAsAppPoints() {
        List<LatLng> picked = new ArrayList<>();
        // onLocationSelected reports the pick as handled by returning true.
        assertTrue(new MapboxLocationAdapter(picked::add).onLocationSelected(new com.mapbox.mapboxsdk.geometry.LatLng(40.7, -74.0)));
        LatLng spot = new LatLng(51.5, -0.1);
        new FbLocationListenerAdapter(picked::add).onLocationPicked(spot);
        assertEquals(new LatLng(40.7, -74.0), picked.get(0));
        // The app-map adapter hands on the very same LatLng object, not a copy.
        assertSame(spot, picked.get(1));
    }

    @Test
    public void aMapLoadFailureEndsTrackingWithTheFixedReason() {
        new MapLoadFailureListener().onFailure("style 404");
        // The given message "style 404" does not appear; the reason is always the fixed text.
        assertEquals("failed to load map", FbMapboxTTRC.failureReason);
    }
}
