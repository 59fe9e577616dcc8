/*
 * Reports each map load failure to FbMapboxTTRC.fail using a fixed text.
 */
package app.components;

import com.facebook.maps.ttrc.FbMapboxTTRC;

public final class MapLoadFailureListener implements MapLoadListener {
    @Override
    public final void onFailure(String message) {
        FbMapboxTTRC.fail("failed to load map");
    }
}
